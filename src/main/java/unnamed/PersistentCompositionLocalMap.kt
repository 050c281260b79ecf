/*
 * Immutable hash-trie map from CompositionLocal keys to ValueHolders, offered through ExtendedMap.
 * Reads defer to the inherited persistent map, copyWith returns a new map holding the given
 * binding, and the nested builder gathers edits and turns them back into a map through build. A
 * shared empty instance is the starting point.
 */
package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ValueHolder

internal class PersistentCompositionLocalMap(
    root: TrieNode<CompositionLocal<Any?>, ValueHolder<Any?>>,
    size: Int
) :
    PersistentHashMap<CompositionLocal<Any?>, ValueHolder<Any?>>(
        root,
        size
    ), ExtendedMap {
    override fun findValue(key: CompositionLocal<Any?>): Any? {
        return it0.b(this, key)
    }

    override fun containsValue(value: ValueHolder<Any?>): Boolean {
        return super.containsValue(value)
    }

    override fun containsKey(key: CompositionLocal<Any?>): Boolean {
        return super.containsKey(key)
    }

    override fun get(key: CompositionLocal<Any?>): ValueHolder<Any?>? {
        return super.get(key)
    }

    override fun getOrDefault(key: CompositionLocal<Any?>, defaultValue: ValueHolder<Any?>): ValueHolder<Any?> {
        return super.getOrDefault(key, defaultValue)
    }

    override fun copyWith(key: CompositionLocal<Any?>, value: ValueHolder<Any?>): ExtendedMap {
        val persistentHashMap = s()
            .P(key.hashCode(), key, value, 0)
            ?: return this
        return PersistentCompositionLocalMap(persistentHashMap.a(), size + persistentHashMap.b())
    }

    override fun getBuilder(): PersistentCompositionLocalMapBuilder {
        return PersistentCompositionLocalMapBuilder(this)
    }

    /**
     * Shared map of size 0 to start from.
     */
    internal companion object Empty {
        val empty = PersistentCompositionLocalMap(
            TrieNode.e.a() as TrieNode<CompositionLocal<Any?>, ValueHolder<Any?>>,
            0
        )
    }

    /**
     * Mutable builder; map holds the most recently built result and starts as the seed map.
     */
    internal class PersistentCompositionLocalMapBuilder(private var map: PersistentCompositionLocalMap) :
        PersistentHashMapBuilderBase<CompositionLocal<Any?>, ValueHolder<Any?>>(map),
        ExtendedMap.Builder {

        override fun containsKey(key: CompositionLocal<Any?>): Boolean {
            return super.containsKey(key)
        }

        override fun containsValue(value: ValueHolder<Any?>): Boolean {
            return super.containsValue(value)
        }

        override fun get(key: CompositionLocal<Any?>): ValueHolder<Any?>? {
            return super.get(key)
        }

        override fun getOrDefault(key: CompositionLocal<Any?>, defaultValue: ValueHolder<Any?>): ValueHolder<Any?> {
            return super.getOrDefault(key, defaultValue)
        }

        override fun remove(key: CompositionLocal<Any?>): ValueHolder<Any?>? {
            return super.remove(key)
        }

        override fun build(): PersistentCompositionLocalMap {
            // A root that is the very same object as the cached map's reuses that map, so repeated
            // builds without edits return one instance.
            map = if (root === map.s()) {
                map
            } else {
                // A new OwnershipToken is taken before creating the map, so later edits through
                // this builder are not made under the token the returned map's nodes were built
                // with.
                ownership = OwnershipToken()
                PersistentCompositionLocalMap(root, size)
            }
            return map
        }

        override fun getPersistentMap(): PersistentHashMap<CompositionLocal<Any?>, ValueHolder<Any?>> {
            // Goes through build, so it also refreshes the cached map.
            return build()
        }
    }
}
