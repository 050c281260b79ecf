/*
 * Holder for one static method that takes nothing and does nothing.
 */
package unnamed;

public abstract class OreoCompat {
   public static void doNothing() {
   }
}
