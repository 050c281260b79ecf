/*
 * Koin definition lambda that builds the HttpClientHolder singleton around the client taken from
 * the HttpClientProvider singleton.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SettingsDefinition extends Lambda implements Function2 {
   public static final SettingsDefinition INSTANCE = new SettingsDefinition();

   public SettingsDefinition() {
      super(2);
   }

   public final HttpClientHolder create(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // getClient() is called once, when the holder is first resolved. The holder receives that
      // client, not the provider.
      return new HttpClientHolder(((HttpClientProvider) $this$single.get(Reflection.getOrCreateKotlinClass(HttpClientProvider.class), null, null)).getClient());
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((Scope) scope, (ParametersHolder) parameters);
   }
}
