/*
 * Mutable builder over a persistent hash trie that starts from an existing map's root node and
 * size. Each write replaces root with the node returned by a TrieNode mutable operation, passing
 * the builder itself so the trie can adjust size and store a removed or replaced value through
 * setPreviousValue. Every size assignment bumps modCount. The entry, key and value views wrap this
 * same builder, and build() is left to subclasses.
 */
package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode

public abstract class PersistentHashMapBuilderBase<K, V>(
    private var map: PersistentHashMap<K, V>,
) : BaseMutableMap<K, V>() {
    var modCount: Int = 0 // structural modifications in terms of Java AbstractList
    var ownership: OwnershipToken = OwnershipToken()
    var root: TrieNode<K, V> = map.node
        private set
    private var previousValue: Any? = null

    /**
     * Every assignment increments modCount, even one that leaves the value unchanged.
     */
    override var size: Int = map.size
        set(value) {
            field = value
            modCount++
        }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = BuilderEntrySet(this)

    override val keys: MutableSet<K>
        get() = BuilderKeySet(this)

    override val values: MutableCollection<V>
        get() = BuilderValueCollection(this)

    public abstract fun build(): PersistentHashMap<K, V>

    @Suppress("UNCHECKED_CAST")
    override fun clear() {
        root = TrieNode.EMPTY as TrieNode<K, V>
        size = 0
    }

    /**
     * A null key hashes as 0, and lookups start at shift 0 at the root.
     */
    override fun get(key: K): V? = root.get(key?.hashCode() ?: 0, key, 0)

    override fun containsKey(key: K): Boolean = root.containsKey(key?.hashCode() ?: 0, key, 0)

    override fun put(key: K, value: V): V? {
        // Cleared first, so a put that adds a new key returns null rather than a value left over
        // from an earlier call.
        previousValue = null
        root = root.mutablePut(key?.hashCode() ?: 0, key, value, 0, this)
        @Suppress("UNCHECKED_CAST")
        return previousValue as V?
    }

    @Suppress("UNCHECKED_CAST")
    override fun putAll(from: Map<out K, V>) {
        // The bulk trie merge is used only for persistent maps or other builders, and builders are
        // built first; any other Map falls back to per-entry puts.
        val otherMap = (from as? PersistentHashMap<K, V>) ?: (from as? PersistentHashMapBuilderBase<K, V>)?.build()
        if (otherMap != null) {
            val counter = ChangeCounter()
            val old = size
            root = root.mutablePutAll(otherMap.node as TrieNode<K, V>, 0, counter, this)
            // The counter holds the number of keys present in both maps, so 5 existing entries
            // plus 3 incoming with 1 shared gives 5 + 3 - 1 = 7.
            val new = otherMap.size + old - counter.getCount()
            // Skips the setter when nothing was added, so modCount stays the same.
            if (old != new) size = new
        } else {
            super.putAll(from)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun remove(key: K): V? {
        previousValue = null
        val newRoot = root.mutableRemove(key?.hashCode() ?: 0, key, 0, this)
        // Removing the last entry can leave a null root, which is replaced by the shared empty
        // node.
        root = newRoot ?: TrieNode.EMPTY as TrieNode<K, V>
        return previousValue as V?
    }

    @Suppress("UNCHECKED_CAST")
    final override fun remove(key: K, value: V): Boolean {
        val old = size
        val newRoot = root.mutableRemove(key?.hashCode() ?: 0, key, value, 0, this)
        root = newRoot ?: TrieNode.EMPTY as TrieNode<K, V>
        // Reports true only when the removal changed size.
        return old != size
    }

    fun setPreviousValue(previousValue: Any?) {
        this.previousValue = previousValue
    }
}
