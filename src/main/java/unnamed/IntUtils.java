/*
 * Holds small int helpers: of returns its argument unchanged and isEqual compares with ==, while
 * the companion forwards getPrimary and getSecondary to ValueDefaults.Companion.
 */
package unnamed;

public abstract class IntUtils {
   public static final IntUtils.Companion Companion = new IntUtils.Companion(null);

   public static int of(int value) {
      return value;
   }

   public static final boolean isEqual(int first, int second) {
      return first == second;
   }

   public static final class Companion {
      public Companion() {
      }

      public final int getPrimary() {
         return ValueDefaults.Companion.getPrimary();
      }

      public final int getSecondary() {
         return ValueDefaults.Companion.getSecondary();
      }

      /**
       * This marker constructor only calls the no-argument one.
       */
      public Companion(ConstructorMarker marker) {
         this();
      }
   }
}
