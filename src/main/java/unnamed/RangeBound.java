/*
 * Two-valued enum naming the lower and upper end of a range; allValues builds a new array on each
 * call.
 */
package unnamed;

public enum RangeBound {
   Min,
   Max;

   public static final RangeBound[] allValues() {
      return new RangeBound[]{Min, Max};
   }
}
