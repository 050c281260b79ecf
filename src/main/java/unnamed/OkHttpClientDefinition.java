/*
 * Koin definition lambda that exposes the OkHttpClient by resolving the HttpClientProvider
 * singleton and returning its getClient() result. No separate client is built here.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class OkHttpClientDefinition extends Lambda implements Function2 {
   public static final OkHttpClientDefinition INSTANCE = new OkHttpClientDefinition();

   public OkHttpClientDefinition() {
      super(2);
   }

   public final OkHttpClient create(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Koin runs this once for the singleton, so the registered OkHttpClient is the client
      // returned on first resolution.
      return ((HttpClientProvider) $this$single.get(Reflection.getOrCreateKotlinClass(HttpClientProvider.class), null, null)).getClient();
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((Scope) scope, (ParametersHolder) parameters);
   }
}
