/*
 * Presents another list back to front without copying it. Each index-based operation maps its
 * index through ReversedViews and forwards to the delegate, so writes through the view change the
 * delegate itself. The iterator swaps forward and backward moves on a delegate ListIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

// Mutable view that presents the delegate list in reverse order.
public final class ReversedList extends AbstractMutableList {
    public final List delegate;

    public ReversedList(List delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    public static final List getDelegate(ReversedList reversedList) {
        return reversedList.delegate;
    }

    @Override
    public void add(int index, Object element) {
        // List insertion indices run 0..size, one more than element indices. add maps through
        // reversePosition, while get, set and removeAt use reverseElementIndex.
        this.delegate.add(ReversedViews.reversePosition(this, index), element);
    }

    @Override
    public void clear() {
        this.delegate.clear();
    }

    @Override
    public int getSize() {
        // Reversal keeps the count, so size comes straight from the delegate.
        return this.delegate.size();
    }

    @Override
    public Object removeAt(int index) {
        return this.delegate.remove(ReversedViews.reverseElementIndex(this, index));
    }

    @Override
    public Object get(int index) {
        return this.delegate.get(ReversedViews.reverseElementIndex(this, index));
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public Object set(int location, Object value) {
        return this.delegate.set(ReversedViews.reverseElementIndex(this, location), value);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        final class ReversedListIterator implements ListIterator, ResettableIterator {
            public final ListIterator delegate;

            public ReversedListIterator(int index) {
                // Opens the delegate iterator at the mapped start position, so forward moves here
                // step backward from there.
                this.delegate = ReversedList.getDelegate(ReversedList.this).listIterator(ReversedViews.reversePosition(ReversedList.this, index));
            }

            @Override
            public void add(Object element) {
                // The delegate inserts before its cursor and moves past the new element. Stepping
                // back with previous puts the cursor before it again. The next call to next
                // therefore skips the new element and previous returns it, as ListIterator.add
                // requires.
                this.delegate.add(element);
                this.delegate.previous();
            }

            @Override
            public boolean hasNext() {
                // Forward and backward are swapped: hasNext and next ask the delegate for its
                // previous element, and hasPrevious and previous ask for its next.
                return this.delegate.hasPrevious();
            }

            @Override
            public boolean hasPrevious() {
                return this.delegate.hasNext();
            }

            @Override
            public Object next() {
                return this.delegate.previous();
            }

            @Override
            public int nextIndex() {
                // The view's next element is the delegate's previous one, so its index is the
                // delegate's previousIndex mapped back into view order.
                return ReversedViews.reverseIteratorIndex(ReversedList.this, this.delegate.previousIndex());
            }

            @Override
            public Object previous() {
                return this.delegate.next();
            }

            @Override
            public int previousIndex() {
                return ReversedViews.reverseIteratorIndex(ReversedList.this, this.delegate.nextIndex());
            }

            @Override
            public void remove() {
                // The delegate's remove and set act on the element it last returned, which is the
                // one this iterator returned, so both pass straight through.
                this.delegate.remove();
            }

            @Override
            public void set(Object element) {
                this.delegate.set(element);
            }
        }
        return new ReversedListIterator(index);
    }
}
