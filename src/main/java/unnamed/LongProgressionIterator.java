/*
 * Yields longs from first toward last in increments of step, ending once the value equal to last
 * has been returned. For example, 1, 5, 2 yields 1, 3 and 5.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class LongProgressionIterator extends LongValueIterator {
   public final long end;
   public boolean inProgress;
   public long next;
   public final long step;

   public LongProgressionIterator(long first, long last, long step) {
      this.step = step;
      this.end = last;
      boolean hasElements = true;
      // The range is empty when step points away from last. Then next is set to last and
      // inProgress is false, so nextLong throws NoSuchElementException at once.
      if (step > 0L ? first > last : first < last) {
         hasElements = false;
      }

      this.inProgress = hasElements;
      if (!hasElements) {
         first = last;
      }

      this.next = first;
   }

   @Override
   public long nextLong() {
      long value = this.next;
      if (value == this.end) {
         if (this.inProgress) {
            this.inProgress = false;
         } else {
            throw new NoSuchElementException();
         }
      } else {
         this.next = this.step + value;
      }

      return value;
   }

   public boolean hasNext() {
      return this.inProgress;
   }
}
