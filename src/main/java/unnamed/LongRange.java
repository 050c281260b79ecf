/*
 * A closed range of longs with step 1, built on the first and last values held by LongProgression.
 * A range is empty when first exceeds last, as in EMPTY (1..0). All empty ranges compare equal and
 * hash to -1, which keeps equals and hashCode consistent.
 */
package unnamed;

public final class LongRange extends LongProgression implements sk0 {
  public static final Companion COMPANION = new Companion();
  public static final LongRange EMPTY = new LongRange(1L, 0L);

  /**
   * Creates a range from [start] to [endInclusive].
   */
  public LongRange(long start, long endInclusive) {
    super(start, endInclusive, 1L);
  }

  public boolean isEmpty() {
    return getFirst() > getLast();
  }

  public boolean contains(long value) {
    return getFirst() <= value && value <= getLast();
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof LongRange) {
      if (isEmpty() && ((LongRange) other).isEmpty()) return true;
      return this.getFirst() == ((LongRange) other).getFirst() && this.getLast() == ((LongRange) other).getLast();
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (isEmpty()) return -1;
    // Folds each bound's high 32 bits into its low 32 bits and weights the first bound by 31.
    return (int) (31 * (getFirst() ^ (getFirst() >>> 32)) + (getLast() ^ (getLast() >>> 32)));
  }

  @Override
  public String toString() {
    return getFirst()+".."+getLast();
  }

  public static final class Companion {
    public Companion() {

    }
  }
}
