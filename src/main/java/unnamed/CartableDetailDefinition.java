/*
 * Builds a new CartableDetailRepository on each request from the CartableDetailDataSource resolved
 * in the scope. AppModuleDefinition registers it as a factory, so repositories are not shared
 * between callers.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CartableDetailDefinition extends Lambda implements Function2 {
   public static final CartableDetailDefinition INSTANCE = new CartableDetailDefinition();

   public CartableDetailDefinition() {
      super(2);
   }

   public final CartableDetailRepository create(Scope $this$viewModel, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // Type-only lookup of the data source; whether that object is shared depends on how
      // CartableDetailDataSource itself is bound.
      return new CartableDetailRepository((CartableDetailDataSource)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CartableDetailDataSource.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (ParametersHolder)parameters);
   }
}
