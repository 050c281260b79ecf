/*
 * Builds a new CloseAccountViewModel on each request from AccountRepository and the
 * AccountDataSource singleton. Closing-account screens therefore share the data source used by
 * account selection and the account list loader.
 */
package unnamed;

import ir.dradevo.kilid.presentation.ui.fragment.closingaccount.CloseAccountViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ClosingAccountDefinition extends Lambda implements Function2 {
   public static final ClosingAccountDefinition INSTANCE = new ClosingAccountDefinition();

   public ClosingAccountDefinition() {
      super(2);
   }

   public final CloseAccountViewModel create(Scope $this$viewModel, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // The argument order is AccountRepository, then AccountDataSource, the reverse of
      // AccountListLoaderDefinition, so copying one call into the other means swapping the
      // arguments.
      return new CloseAccountViewModel((AccountRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (AccountDataSource)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AccountDataSource.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (ParametersHolder)parameters);
   }
}
