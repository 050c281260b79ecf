package unnamed;

/**
 * Builds CartableDetailRepository on top of CartableDetailDataSource, which must be bound
 * separately; parameters are unused.
 */
public final class CartableDetailDefinition extends c93 implements w92 {
   public static final CartableDetailDefinition INSTANCE = new CartableDetailDefinition();

   public CartableDetailDefinition() {
      super(2);
   }

   /**
    * The data source is resolved unqualified, so one binding of that type must exist.
    */
   public final CartableDetailRepository create(rl5 $this$viewModel, rb4 it) {
      lt2.f($this$viewModel, "$this$viewModel");
      lt2.f(it, "it");
      return new CartableDetailRepository((CartableDetailDataSource)$this$viewModel.f(u65.b(CartableDetailDataSource.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((rl5)scope, (rb4)parameters);
   }
}
