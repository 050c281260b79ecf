/*
 * Builds a fresh AccountSelectionViewModel each time it is requested, wired to the
 * AccountDataSource singleton from AppModuleDefinition. Every such view model therefore reads from
 * the same data source instance.
 */
package unnamed;

import ir.dradevo.kilid.presentation.ui.fragment.AccountSelectionViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AccountSelectionDefinition extends Lambda implements Function2 {
   public static final AccountSelectionDefinition INSTANCE = new AccountSelectionDefinition();

   public AccountSelectionDefinition() {
      super(2);
   }

   public final AccountSelectionViewModel create(Scope $this$viewModel, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // No qualifier and no parameters are passed on; the caller's ParametersHolder is only
      // null-checked.
      return new AccountSelectionViewModel((AccountDataSource)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AccountDataSource.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      // These casts are unchecked: Koin passes a Scope and a ParametersHolder, and any other type
      // fails with ClassCastException.
      return this.create((Scope)scope, (ParametersHolder)parameters);
   }
}
