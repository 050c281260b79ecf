/*
 * Creates a new DefaultStore with no dependencies on every request. AppModuleDefinition registers
 * it as a factory, so each caller gets its own store.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DefaultDefinition extends Lambda implements Function2 {
   public static final DefaultDefinition INSTANCE = new DefaultDefinition();

   public DefaultDefinition() {
      super(2);
   }

   public final DefaultStore create(Scope $this$viewModel, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // No scope lookup happens, so the scope argument is only null-checked.
      return new DefaultStore();
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (ParametersHolder)parameters);
   }
}
