/*
 * Iterates a range of slots in a SlotTable, starting from a given group index, and refuses to
 * begin if the table's modification count has changed since construction. iterator() checks that
 * count, validates the index, then passes the range bounds to SlotRangeIterator.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class IndexedIterable implements GroupedIterable, Iterable<Object>, ResettableIterator {
    public final int expectedModCount;
    public final int startIndex;
    public final SlotTable table;

    public IndexedIterable(SlotTable table, int startIndex, int expectedModCount) {
        this.table = table;
        this.startIndex = startIndex;
        this.expectedModCount = expectedModCount;
    }

    /**
     * Compares the table's count with the one captured at construction, so any table change
     * between creating this object and calling iterator() throws ConcurrentModificationException.
     */
    private final void checkModCount() {
        if (this.table.getModCount() != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public Iterator<Object> iterator() {
        checkModCount();
        this.table.validateIndex(this.startIndex);
        SlotTable slotTable = this.table;
        int i = this.startIndex;
        // Passes startIndex + 1 and startIndex plus the aux value read from the group array at
        // startIndex as bounds. For example, startIndex 4 with an aux value of 3 gives bounds 5
        // and 7.
        return new SlotRangeIterator(slotTable, i + 1, i + NodeTable.readAuxValue(slotTable.getGroups(), this.startIndex));
    }
}
