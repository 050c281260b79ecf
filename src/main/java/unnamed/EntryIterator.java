/*
 * Iterates a persistent hash map builder's entries as Map.Entry objects by delegating to a
 * TrieIterator. That cursor gets eight TrieStep handlers, and each one refers back to this
 * iterator. Removal and in-place value replacement during iteration also go through the cursor.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator
        implements Iterator, MutableIteratorMarker {

    public final TrieIterator cursor;

    public EntryIterator(PersistentHashMapBuilderBase builder) {
        TrieStep[] trieSteps = new TrieStep[8];
        for (int i = 0; i < trieSteps.length; i++) {
            trieSteps[i] = new HandlerImpl(this);
        }
        this.cursor = new TrieIterator(
                builder, trieSteps
        );
    }

    @Override
    public Map.Entry next() {
        return (Map.Entry) cursor.next();
    }

    public final void putEntry(Object key, Object value) {
        cursor.replaceIfPresent(key, value);
    }

    @Override
    public boolean hasNext() {
        return cursor.hasNext();
    }

    @Override
    public void remove() {
        cursor.remove();
    }
}
