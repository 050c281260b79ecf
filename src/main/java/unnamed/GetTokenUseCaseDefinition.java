/*
 * Builds the GetTokenUseCase singleton around the ChequeService2 resolved from the scope.
 * TokenRefreshDefinition fetches the result, so every token-refresh view model shares this one use
 * case.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class GetTokenUseCaseDefinition extends Lambda implements Function2 {
   public static final GetTokenUseCaseDefinition INSTANCE = new GetTokenUseCaseDefinition();

   public GetTokenUseCaseDefinition() {
      super(2);
   }

   /**
    * Runs at most once per container, eagerly when the module's get_createdAtStart() flag is set.
    */
   public final GetTokenUseCase create(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Because the singleton factory caches the result, the ChequeService2 captured on the first
      // call is the one this use case keeps for as long as the container holds it.
      return new GetTokenUseCase((ChequeService2)$this$single.get(Reflection.getOrCreateKotlinClass(ChequeService2.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (ParametersHolder)parameters);
   }
}
