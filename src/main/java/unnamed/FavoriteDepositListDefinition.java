/*
 * Builds a new FavoriteDepositViewModel2 on each request from the get and delete favourite-deposit
 * use cases resolved from the scope. CoreStateDefinition builds the separate
 * FavoriteDepositViewModel from the edit, add and inquire use cases.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FavoriteDepositListDefinition extends Lambda implements Function2 {
   public static final FavoriteDepositListDefinition INSTANCE = new FavoriteDepositListDefinition();

   public FavoriteDepositListDefinition() {
      super(2);
   }

   public final FavoriteDepositViewModel2 create(Scope $this$viewModel, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // The lookups run left to right, the get use case before delete, matching the constructor
      // order; both are unqualified.
      return new FavoriteDepositViewModel2((GetFavoriteDepositUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetFavoriteDepositUseCase.class), null, null), (DeleteFavoriteDepositUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(DeleteFavoriteDepositUseCase.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (ParametersHolder)parameters);
   }
}
