/*
 * Wraps a type whose real value comes from a computation evaluated lazily by the storage manager.
 * getDelegate forces and caches the value. refine builds a new lazy type that reruns the original
 * computation and refines its result.
 */
package unnamed;

public final class RefinableLazyType extends DelegatingType {
    public final CompilerSettings storageManager;
   public final CallSupplier computation;
   public final Lazy lazyDelegate;

   public RefinableLazyType(CompilerSettings storageManager, CallSupplier computation) {
      super();
      Intrinsics.checkNotNullParameter(storageManager, "storageManager");
      Intrinsics.checkNotNullParameter(computation, "computation");
      this.storageManager = storageManager;
      this.computation = computation;
      // The lazy value is built once here, so the computation runs at most once for each instance.
      this.lazyDelegate = this.storageManager.createLazyValue(this.computation);
   }

   @Override
   public KotlinType getDelegate() {
      return (KotlinType)this.lazyDelegate.invoke();
   }

   @Override
   public boolean isDelegateComputed() {
      return this.lazyDelegate.isComputed();
   }

   /**
    * Lets RefinedComputation read the private computation.
    */
   public static final CallSupplier access$getComputation(RefinableLazyType $this) {
      return $this.computation;
   }

   @Override
   public RefinableLazyType refine(TypeRefiner kotlinTypeRefiner) {
      Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
      // The new instance uses the raw computation, not the cached delegate, so refining does not
      // force this type's value.
      return new RefinableLazyType(this.storageManager, new RefinedComputation(kotlinTypeRefiner, this));
   }
}
