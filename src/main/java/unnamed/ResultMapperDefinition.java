/*
 * Creates a new ResultMapper with no dependencies on every request; it is registered as a factory,
 * so mappers are never shared between callers.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ResultMapperDefinition extends Lambda implements Function2 {
   public static final ResultMapperDefinition INSTANCE = new ResultMapperDefinition();

   public ResultMapperDefinition() {
      super(2);
   }

   public final ResultMapper create(Scope $this$viewModel, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // The scope is not consulted, so this lambda cannot fail on a missing binding.
      return new ResultMapper();
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (ParametersHolder)parameters);
   }
}
