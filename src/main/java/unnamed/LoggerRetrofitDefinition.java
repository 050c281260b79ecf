package unnamed;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Logger Retrofit sets no call factory or client, so Retrofit builds its own default OkHttpClient.
 * None of the app's interceptors or TLS settings apply to it.
 */
public final class LoggerRetrofitDefinition extends c93 implements w92 {
   public static final LoggerRetrofitDefinition INSTANCE = new LoggerRetrofitDefinition();

   public LoggerRetrofitDefinition() {
      super(2);
   }

   public final Retrofit create(rl5 $this$single, rb4 it) {
      lt2.f($this$single, "$this$single");
      lt2.f(it, "it");
      return (new Retrofit.Builder()).baseUrl((String) $this$single.f(u65.b(String.class), pw4.b("logger_base_url"), null)).addConverterFactory((Converter.Factory) $this$single.f(u65.b(GsonConverterFactory.class), null, null)).build();
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((rl5) scope, (rb4) parameters);
   }
}
