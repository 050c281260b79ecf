package unnamed;

import ir.dradevo.kilid.presentation.ui.fragment.AccountSelectionViewModel;

/**
 * Builds AccountSelectionViewModel on the shared singleton AccountDataSource, so selections see
 * the same source.
 */
public final class AccountSelectionDefinition extends c93 implements w92 {
   public static final AccountSelectionDefinition INSTANCE = new AccountSelectionDefinition();

   public AccountSelectionDefinition() {
      super(2);
   }

   /**
    * Parameters are null-checked only and never read.
    */
   public final AccountSelectionViewModel create(rl5 $this$viewModel, rb4 it) {
      lt2.f($this$viewModel, "$this$viewModel");
      lt2.f(it, "it");
      return new AccountSelectionViewModel((AccountDataSource)$this$viewModel.f(u65.b(AccountDataSource.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((rl5)scope, (rb4)parameters);
   }
}
