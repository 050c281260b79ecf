/*
 * Builds a fresh ChequeStatusRepository on each request, wrapping the ChequeStatusDataSource the
 * scope resolves; nothing is read from the parameters holder.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChequeStatusDefinition extends Lambda implements Function2 {
   public static final ChequeStatusDefinition INSTANCE = new ChequeStatusDefinition();

   public ChequeStatusDefinition() {
      // Arity 2: Koin invokes this lambda with the scope and the parameters holder.
      super(2);
   }

   public final ChequeStatusRepository create(Scope $this$viewModel, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // Plain type lookup with no qualifier, and no parameters are forwarded to the data source's
      // definition.
      return new ChequeStatusRepository((ChequeStatusDataSource)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ChequeStatusDataSource.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (ParametersHolder)parameters);
   }
}
