/*
 * Koin definition lambda that builds the Retrofit registered as "logger_retrofit". It uses the
 * "logger_base_url" string and the shared GsonConverterFactory from the scope.
 */
package unnamed;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

public final class LoggerRetrofitDefinition extends Lambda implements Function2 {
   public static final LoggerRetrofitDefinition INSTANCE = new LoggerRetrofitDefinition();

   public LoggerRetrofitDefinition() {
      super(2);
   }

   public final Retrofit create(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // No callFactory is set, so Retrofit creates its own default OkHttpClient and skips the
      // interceptors from NetworkModule.buildOkHttpClient(). Retrofit's baseUrl() requires the URL
      // path to end with '/'.
      return (new Retrofit.Builder()).baseUrl((String) $this$single.get(Reflection.getOrCreateKotlinClass(String.class), QualifierKt.named("logger_base_url"), null)).addConverterFactory((Converter.Factory) $this$single.get(Reflection.getOrCreateKotlinClass(GsonConverterFactory.class), null, null)).build();
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((Scope) scope, (ParametersHolder) parameters);
   }
}
