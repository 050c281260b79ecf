package unnamed;

/**
 * Builds ChequeListRepository over ChequeListDataSource, resolved by type without a qualifier;
 * parameters are unused.
 */
public final class ChequeListDefinition extends c93 implements w92 {
   public static final ChequeListDefinition INSTANCE = new ChequeListDefinition();

   public ChequeListDefinition() {
      super(2);
   }

   /**
    * A missing data source binding makes this resolution fail.
    */
   public final ChequeListRepository create(rl5 $this$viewModel, rb4 it) {
      lt2.f($this$viewModel, "$this$viewModel");
      lt2.f(it, "it");
      return new ChequeListRepository((ChequeListDataSource)$this$viewModel.f(u65.b(ChequeListDataSource.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((rl5)scope, (rb4)parameters);
   }
}
