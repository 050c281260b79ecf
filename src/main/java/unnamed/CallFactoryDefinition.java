/*
 * Koin definition lambda that builds the ClientCallFactory from the HttpClientProvider singleton
 * in the same scope. NetworkKoinModule registers INSTANCE under ClientCallFactory.class.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CallFactoryDefinition extends Lambda implements Function2 {
   public static final CallFactoryDefinition INSTANCE = new CallFactoryDefinition();

   public CallFactoryDefinition() {
      super(2);
   }

   public final ClientCallFactory create(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The lookup has no qualifier and no parameters, so it resolves the HttpClientProvider that
      // ServerConfigDefinition creates.
      return new ClientCallFactory((HttpClientProvider) $this$single.get(Reflection.getOrCreateKotlinClass(HttpClientProvider.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((Scope) scope, (ParametersHolder) parameters);
   }
}
