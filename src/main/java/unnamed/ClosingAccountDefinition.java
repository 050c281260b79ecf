package unnamed;

import ir.dradevo.kilid.presentation.ui.fragment.closingaccount.CloseAccountViewModel;

/**
 * Builds CloseAccountViewModel from AccountRepository and the singleton AccountDataSource;
 * parameters are ignored.
 */
public final class ClosingAccountDefinition extends c93 implements w92 {
   public static final ClosingAccountDefinition INSTANCE = new ClosingAccountDefinition();

   public ClosingAccountDefinition() {
      super(2);
   }

   /**
    * The repository is resolved before the data source, reversing the order used by
    * AccountListLoaderDefinition.
    */
   public final CloseAccountViewModel create(rl5 $this$viewModel, rb4 it) {
      lt2.f($this$viewModel, "$this$viewModel");
      lt2.f(it, "it");
      return new CloseAccountViewModel((AccountRepository)$this$viewModel.f(u65.b(AccountRepository.class), null, null), (AccountDataSource)$this$viewModel.f(u65.b(AccountDataSource.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((rl5)scope, (rb4)parameters);
   }
}
