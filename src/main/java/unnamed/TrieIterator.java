/*
 * Iterates over a persistent hash map builder's trie while allowing removal and value replacement
 * through the iterator. Each next compares the builder's modification count with the one recorded
 * at construction or after the iterator's own edits, and throws ConcurrentModificationException on
 * a mismatch. After an edit, removeFromNode rebuilds the path from the root down to the key that
 * was about to be returned, so iteration resumes at that key in the changed trie.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public class TrieIterator extends TrieIteratorBase {
    public final PersistentHashMapBuilderBase map;
    public Object lastKey;
    public boolean canRemove;
    public int expectedModCount;

    public TrieIterator(PersistentHashMapBuilderBase persistentHashMapBuilderBase, TrieStep[] trieStepArr) {
        super(persistentHashMapBuilderBase.getRoot(), trieStepArr);
        this.map = persistentHashMapBuilderBase;
        this.expectedModCount = persistentHashMapBuilderBase.getModCount();
    }

    private final void checkForComodification() {
        if (this.map.getModCount() != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public Object next() {
        checkForComodification();
        Object currentKey = currentKey();
        this.lastKey = currentKey;
        this.canRemove = true;
        return super.next();
    }

    public final void checkCanRemove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
    }

    public final void removeFromNode(int keyHash, TrieNode trieNode, Object key, int level) {
        // Each level consumes 5 bits of the hash: level 6 gives shift 30, while level 7 gives 35,
        // past an int's bits.
        int shift = level * 5;
        if (shift > 30) {
            // Past the deepest level the node holds colliding keys, so scan it linearly
            getPath()[level].reset(trieNode.getBuffer(), trieNode.getBuffer().length, 0);
            while (!Intrinsics.areEqual(getPath()[level].currentKey(), key)) {
                getPath()[level].moveNext();
            }
            moveToStep(level);
            return;
        }
        // The slice index from TrieBits.indexFor becomes a one-hot bit; an index of 3 gives 8.
        int bitPositionAt = 1 << TrieBits.indexFor(keyHash, shift);
        if (trieNode.hasEntry(bitPositionAt)) {
            int entryIndex = trieNode.entryIndex(bitPositionAt);
            // The key sits as an entry in this node, so the step spans two buffer slots per entry
            // and stops at that entry's index.
            getPath()[level].reset(trieNode.getBuffer(), trieNode.entryCount() * 2, entryIndex);
            moveToStep(level);
            return;
        }
        // Otherwise the key lives in a child node: this level's step records the child's position
        // and the search descends one level.
        int nodeIndex = trieNode.nodeIndex(bitPositionAt);
        TrieNode node = trieNode.getNode(nodeIndex);
        getPath()[level].reset(trieNode.getBuffer(), trieNode.entryCount() * 2, nodeIndex);
        removeFromNode(keyHash, node, key, level + 1);
    }

    public final void replaceIfPresent(Object key, Object value) {
        if (this.map.containsKey(key)) {
            if (hasNext()) {
                Object currentKey = currentKey();
                this.map.put(key, value);
                // The put may restructure the trie, so the path is rebuilt down to the key that
                // was next, keeping iteration at the same place.
                removeFromNode(currentKey != null ? currentKey.hashCode() : 0, this.map.getRoot(), currentKey, 0);
            } else {
                this.map.put(key, value);
            }
            // Resyncing here keeps the iterator's own write from tripping the next comodification
            // check.
            this.expectedModCount = this.map.getModCount();
        }
    }

    @Override
    public void remove() {
        checkCanRemove();
        if (hasNext()) {
            Object currentKey = currentKey();
            PersistentHashMapBuilderBase persistentHashMapBuilderBase = this.map;
            // lastKey is the key returned by the latest next, which is the one removed; currentKey
            // is the one still to come.
            Object removedKey = this.lastKey;
            MutableMapAccess.asMutableMap(persistentHashMapBuilderBase).remove(removedKey);
            removeFromNode(currentKey != null ? currentKey.hashCode() : 0, this.map.getRoot(), currentKey, 0);
        } else {
            PersistentHashMapBuilderBase persistentHashMapBuilderBase2 = this.map;
            Object removedKey = this.lastKey;
            MutableMapAccess.asMutableMap(persistentHashMapBuilderBase2).remove(removedKey);
        }
        // Clearing canRemove makes a second remove without an intervening next throw
        // IllegalStateException.
        this.lastKey = null;
        this.canRemove = false;
        this.expectedModCount = this.map.getModCount();
    }
}
