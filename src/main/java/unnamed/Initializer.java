/*
 * Supplies the lazy initializer that builds a property's setter on first request.
 */
package unnamed;

public final class Initializer extends Lambda implements Function0 {
   public final PropertyWrapper propertyWrapper;

   public Initializer(PropertyWrapper propertyWrapper) {
      // Declares an arity of zero, matching the no-argument invoke below.
      super(0);
      this.propertyWrapper = propertyWrapper;
   }

   @Override
   public final PropertyWrapper.Setter invoke() {
      // Creates a new setter on each call; PropertyWrapper's lazy value ensures only one is kept.
      return new PropertyWrapper.Setter(this.propertyWrapper);
   }
}
