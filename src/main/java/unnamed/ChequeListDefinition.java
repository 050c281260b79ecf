/*
 * Builds a new ChequeListRepository on each request around the ChequeListDataSource resolved from
 * the calling scope. The caller's parameters are null-checked and ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChequeListDefinition extends Lambda implements Function2 {
   public static final ChequeListDefinition INSTANCE = new ChequeListDefinition();

   public ChequeListDefinition() {
      super(2);
   }

   public final ChequeListRepository create(Scope $this$viewModel, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // Unqualified, parameterless lookup; if no ChequeListDataSource binding is visible,
      // resolution fails and no repository is built.
      return new ChequeListRepository((ChequeListDataSource)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ChequeListDataSource.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (ParametersHolder)parameters);
   }
}
