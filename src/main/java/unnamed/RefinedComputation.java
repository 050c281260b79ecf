/*
 * Deferred computation that runs the outer type's original computation and passes its result to
 * the type refiner.
 */
package unnamed;

public final class RefinedComputation extends Lambda implements CallSupplier {
   public final TypeRefiner $kotlinTypeRefiner;
   public final RefinableLazyType this$0;

   public RefinedComputation(TypeRefiner kotlinTypeRefiner, RefinableLazyType outer) {
      super(0);
      this.$kotlinTypeRefiner = kotlinTypeRefiner;
      this.this$0 = outer;
   }

   @Override
   public final KotlinType invoke() {
      // This calls the original computation again rather than reading the outer type's cached
      // value.
      return this.$kotlinTypeRefiner.refineType((TypeMarker)RefinableLazyType.access$getComputation(this.this$0).invoke());
   }
}
