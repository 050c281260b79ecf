/*
 * Hands out the shared EmptyNode instance as the default Node.
 */
package unnamed;

public abstract class DefaultHolder {
   public static final Node getDefault() {
      return EmptyNode.INSTANCE;
   }
}
