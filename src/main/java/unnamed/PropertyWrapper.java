/*
 * Represents a mutable property whose setter is created lazily and shared. setValue and the nested
 * Setter both route writes through the property's setter, which is built once by an Initializer.
 */
package unnamed;

public final class PropertyWrapper extends BaseProperty implements MutableProperty {
   /**
    * In PUBLICATION mode, threads racing on first access may each run the Initializer, but only
    * the first result is stored and returned afterwards.
    */
   public final Lazy callerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Initializer(this));

   public PropertyWrapper(PropertyContainer container, PropertyDescriptor descriptor) {
      super(container, descriptor);
      Intrinsics.checkNotNullParameter(container, "container");
      Intrinsics.checkNotNullParameter(descriptor, "descriptor");
   }

   /**
    * Unlike the other constructor, this one allows a null boundReceiver.
    */
   public PropertyWrapper(PropertyContainer container, String name, String signature, Object boundReceiver) {
      super(container, name, signature, boundReceiver);
      Intrinsics.checkNotNullParameter(container, "container");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(signature, "signature");
   }

   @Override
   public PropertyWrapper.Setter getSetter() {
      // Every call after the first returns the same setter instance.
      return (PropertyWrapper.Setter)this.callerDelegate.getValue();
   }

   /**
    * Assigns through the setter's inherited call method.
    */
   public void setValue(Object value) {
      this.getSetter().call(value);
   }

   /**
    * Binds a setter to the property it writes, and can be used as a one-argument function.
    */
   public static final class Setter extends Accessors.BaseSetter implements MutableProperty.Setter {
      public final PropertyWrapper property;

      public Setter(PropertyWrapper property) {
         super();
         Intrinsics.checkNotNullParameter(property, "property");
         this.property = property;
      }

      @Override
      public PropertyWrapper getProperty() {
         return this.property;
      }

      public void set(Object value) {
         this.getProperty().setValue(value);
      }

      @Override
      public Object invoke(Object value) {
         this.set(value);
         // Returns the Unit instance so the setter can be used as a function that returns a value.
         return UnitValue.INSTANCE;
      }

      @Override
      public ReflectedProperty getAccessorProperty() {
         // Reports the owning property as the target of this accessor.
         return this.getProperty();
      }
   }
}
