/*
 * Builds a new CartableUseCase on each request around the shared CartableRepositoryImpl singleton
 * from AppModuleDefinition.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CartableUseCaseDefinition extends Lambda implements Function2 {
   public static final CartableUseCaseDefinition INSTANCE = new CartableUseCaseDefinition();

   public CartableUseCaseDefinition() {
      super(2);
   }

   public final CartableUseCase create(Scope $this$viewModel, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // The lookup uses the concrete CartableRepositoryImpl class because that is the only type
      // the singleton is indexed under; asking for CartableRepository would not match it.
      return new CartableUseCase((CartableRepositoryImpl)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CartableRepositoryImpl.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (ParametersHolder)parameters);
   }
}
