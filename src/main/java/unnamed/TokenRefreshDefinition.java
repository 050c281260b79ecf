/*
 * Builds a new TokenRefreshViewModel on each request from the GetTokenUseCase singleton declared
 * in AppModuleDefinition and a TokenStore resolved from the scope. Every such view model therefore
 * shares one use case.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TokenRefreshDefinition extends Lambda implements Function2 {
   public static final TokenRefreshDefinition INSTANCE = new TokenRefreshDefinition();

   public TokenRefreshDefinition() {
      super(2);
   }

   public final TokenRefreshViewModel create(Scope $this$viewModel, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // The use case is resolved before the token store, in constructor order; both lookups are
      // unqualified and forward no parameters.
      return new TokenRefreshViewModel((GetTokenUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetTokenUseCase.class), null, null), (TokenStore)$this$viewModel.get(Reflection.getOrCreateKotlinClass(TokenStore.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (ParametersHolder)parameters);
   }
}
