/*
 * Koin definition lambda that creates the HttpClientProvider singleton from the Android Context
 * and the TokenStore singleton. OkHttpClientDefinition, CallFactoryDefinition and
 * SettingsDefinition all resolve this provider.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ServerConfigDefinition extends Lambda implements Function2 {
   public static final ServerConfigDefinition INSTANCE = new ServerConfigDefinition();

   public ServerConfigDefinition() {
      super(2);
   }

   public final HttpClientProvider create(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // TokenStore is fetched without a qualifier, so it is the instance ContextDefinition
      // creates. A failure there surfaces here as a failed HttpClientProvider creation.
      return new HttpClientProvider(ModuleExtKt.androidContext($this$single), (TokenStore) $this$single.get(Reflection.getOrCreateKotlinClass(TokenStore.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((Scope) scope, (ParametersHolder) parameters);
   }
}
