/*
 * Exposes a map builder's entries as a live set: size, clearing, iteration and removal all act
 * directly on the underlying map. Adding is refused, so entries can only enter through the map
 * itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractEntrySet {
    public final PersistentHashMapBuilderBase map;

    public EntrySetView(PersistentHashMapBuilderBase map) {
        this.map = map;
    }

    @Override
    public int getSize() {
        return this.map.size();
    }

    @Override
    public boolean add(Object entry) {
        return addEntry((Map.Entry) entry);
    }

    public boolean addEntry(Map.Entry entry) {
        // Always throws, so add(Object) can never insert an entry through this view.
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator(this.map);
    }

    @Override
    public boolean containsEntry(Map.Entry element) {
        Object value = this.map.get(element.getKey());
        // A non-null lookup result can be compared straight away; a null one is ambiguous between
        // a missing key and a key mapped to null.
        if (value != null) {
            return Intrinsics.areEqual(value, element.getValue());
        }
        // For an entry with a null value, this returns true only if the key is actually present in
        // the map.
        return element.getValue() == null && this.map.containsKey(element.getKey());
    }

    @Override
    public boolean removeEntry(Map.Entry element) {
        // Passes both key and value to the map's remove, so the entry's value takes part in the
        // removal.
        return this.map.remove(element.getKey(), element.getValue());
    }
}
