/*
 * Koin definition lambda that creates the TokenStore singleton from the Android Context held by
 * Koin. ServerConfigDefinition later resolves that instance from the scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ContextDefinition extends Lambda implements Function2 {
   public static final ContextDefinition INSTANCE = new ContextDefinition();

   public ContextDefinition() {
      super(2);
   }

   public final TokenStore create(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The parameters holder is checked for null but not otherwise read.
      return new TokenStore(ModuleExtKt.androidContext($this$single));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((Scope) scope, (ParametersHolder) parameters);
   }
}
