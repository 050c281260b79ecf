/*
 * Base for one-input transforms. Subclasses supply apply, and toString shows the class name and
 * identity hash.
 */
package unnamed;

public abstract class Transform {
   @Override
   public String toString() {
      return ObjectIdentity.classNameOf(this) + "@" + ObjectIdentity.identityHashOf(this);
   }

   public abstract Object apply(Object input);
}
