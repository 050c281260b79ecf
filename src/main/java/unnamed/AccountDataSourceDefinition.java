/*
 * Koin definition lambda that builds an AccountDataSource around the AccountRemoteContract
 * resolved from the scope. AppModuleDefinition registers it as a root-scope singleton, so it is
 * built once and then shared.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AccountDataSourceDefinition extends Lambda implements Function2 {
   public static final AccountDataSourceDefinition INSTANCE = new AccountDataSourceDefinition();

   public AccountDataSourceDefinition() {
      super(2);
   }

   public final AccountDataSource create(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Unqualified lookup with no parameters; resolution fails if no AccountRemoteContract
      // binding is visible from this scope.
      return new AccountDataSource((AccountRemoteContract)$this$single.get(Reflection.getOrCreateKotlinClass(AccountRemoteContract.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (ParametersHolder)parameters);
   }
}
