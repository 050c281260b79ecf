/*
 * Creates a new DialogCoordinator with no dependencies on each request; as a factory binding, two
 * callers never receive the same coordinator.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DialogCoordinatorDefinition extends Lambda implements Function2 {
   public static final DialogCoordinatorDefinition INSTANCE = new DialogCoordinatorDefinition();

   public DialogCoordinatorDefinition() {
      super(2);
   }

   public final DialogCoordinator create(Scope $this$viewModel, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // The scope and parameters are only null-checked, so construction cannot fail on a missing
      // binding.
      return new DialogCoordinator();
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (ParametersHolder)parameters);
   }
}
