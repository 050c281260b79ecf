/*
 * Creates a new ChequeStateStore with no dependencies each time it is requested; as a factory
 * binding, no two callers share a store.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChequeStateStoreDefinition extends Lambda implements Function2 {
   public static final ChequeStateStoreDefinition INSTANCE = new ChequeStateStoreDefinition();

   public ChequeStateStoreDefinition() {
      super(2);
   }

   public final ChequeStateStore create(Scope $this$viewModel, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // Nothing is resolved from the scope, so this lambda cannot fail on a missing binding; only
      // the null checks above can throw.
      return new ChequeStateStore();
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (ParametersHolder)parameters);
   }
}
