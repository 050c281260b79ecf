/*
 * Builds a new AccountSearchViewModel on each request from the AccountSearchRepository resolved in
 * the calling scope; no caller parameters are read.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AccountSearchDefinition extends Lambda implements Function2 {
   public static final AccountSearchDefinition INSTANCE = new AccountSearchDefinition();

   /**
    * Arity 2 matches the Function2 shape Koin calls: the scope first, then the parameters.
    */
   public AccountSearchDefinition() {
      super(2);
   }

   public final AccountSearchViewModel create(Scope $this$viewModel, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // Type-only lookup; if no AccountSearchRepository binding exists, resolution fails and no
      // view model is created.
      return new AccountSearchViewModel((AccountSearchRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AccountSearchRepository.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (ParametersHolder)parameters);
   }
}
