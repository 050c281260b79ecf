package unnamed;

/**
 * Builds ChequeStatusRepository over ChequeStatusDataSource; the data source needs a single
 * unqualified binding.
 */
public final class ChequeStatusDefinition extends c93 implements w92 {
   public static final ChequeStatusDefinition INSTANCE = new ChequeStatusDefinition();

   public ChequeStatusDefinition() {
      super(2);
   }

   /**
    * Parameters are null-checked only and never read.
    */
   public final ChequeStatusRepository create(rl5 $this$viewModel, rb4 it) {
      lt2.f($this$viewModel, "$this$viewModel");
      lt2.f(it, "it");
      return new ChequeStatusRepository((ChequeStatusDataSource)$this$viewModel.f(u65.b(ChequeStatusDataSource.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((rl5)scope, (rb4)parameters);
   }
}
