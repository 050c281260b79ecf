/*
 * Builds a fresh AccountListLoader on each request from the AccountDataSource singleton and the
 * AccountRepository resolved from the scope. The parameters holder is null-checked and otherwise
 * unused.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AccountListLoaderDefinition extends Lambda implements Function2 {
   public static final AccountListLoaderDefinition INSTANCE = new AccountListLoaderDefinition();

   public AccountListLoaderDefinition() {
      super(2);
   }

   public final AccountListLoader create(Scope $this$viewModel, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // Both dependencies are looked up by type alone. AccountDataSource comes from the singleton
      // registered in AppModuleDefinition, so every loader shares one instance.
      return new AccountListLoader((AccountDataSource)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AccountDataSource.class), null, null), (AccountRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (ParametersHolder)parameters);
   }
}
