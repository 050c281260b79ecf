/*
 * Static helpers over iterators: one drains an iterator into a collection, one compares two
 * iterators element by element, and one wraps a single value as a one-shot iterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class CollectionIterators {

    public static boolean addAll(Collection addTo, Iterator iterator) {

        Preconditions.checkNotNull(addTo);
        Preconditions.checkNotNull(iterator);
        boolean wasModified = false;

        while (iterator.hasNext()) {
            // The |= keeps the loop draining the whole iterator even after an add has returned
            // true, and the result is true if any add changed the collection.
            wasModified |= addTo.add(iterator.next());
        }
        return wasModified;

    }

    public static boolean elementsEqual(Iterator iterator1, Iterator iterator2) {
        while (iterator1.hasNext()) {
            if (!iterator2.hasNext()) {
                return false;
            }
            Object o1 = iterator1.next();
            Object o2 = iterator2.next();
            if (!Objects2.equal(o1, o2)) {
                return false;
            }
        }
        // iterator1 is exhausted here, so the sequences match only if iterator2 is exhausted too;
        // both iterators stay advanced past what was read.
        return !iterator2.hasNext();
    }

    public static UnmodifiableIterator singletonIterator(Object value) {

        return new UnmodifiableIterator() {
            public boolean done;

            @Override
            public boolean hasNext() {
                return !done;
            }

            @Override
            public Object next() {
                // The value is handed out once, and any later call to next throws.
                if (done) {
                    throw new NoSuchElementException();
                }
                done = true;
                return value;
            }
        };
    }

}
