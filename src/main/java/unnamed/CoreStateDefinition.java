/*
 * Builds a new FavoriteDepositViewModel on each request from three use cases resolved by type:
 * edit, add and inquire deposit. AppModuleDefinition binds this lambda under
 * FavoriteDepositViewModel, not FavoriteDepositViewModel2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CoreStateDefinition extends Lambda implements Function2 {
   public static final CoreStateDefinition INSTANCE = new CoreStateDefinition();

   public CoreStateDefinition() {
      super(2);
   }

   public final FavoriteDepositViewModel create(Scope $this$viewModel, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // The three lookups are evaluated left to right, matching the constructor's order of edit,
      // add, inquire; a missing binding for any of them stops construction before the view model
      // exists.
      return new FavoriteDepositViewModel((EditFavoriteDepositUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(EditFavoriteDepositUseCase.class), null, null), (AddFavoriteDepositUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AddFavoriteDepositUseCase.class), null, null), (InquireDepositUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(InquireDepositUseCase.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (ParametersHolder)parameters);
   }
}
