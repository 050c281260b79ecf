package unnamed;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Main API Retrofit. Its calls go through ClientCallFactory, so they pick up the provider's client
 * with the interceptors and trust settings from NetworkModule.
 */
public final class MainRetrofitDefinition extends c93 implements w92 {
   public static final MainRetrofitDefinition INSTANCE = new MainRetrofitDefinition();

   public MainRetrofitDefinition() {
      super(2);
   }

   public final Retrofit create(rl5 $this$single, rb4 it) {
      lt2.f($this$single, "$this$single");
      lt2.f(it, "it");
      return (new Retrofit.Builder()).baseUrl((String) $this$single.f(u65.b(String.class), pw4.b("main_base_url"), null)).callFactory((k40.a) $this$single.f(u65.b(ClientCallFactory.class), null, null)).addConverterFactory((Converter.Factory) $this$single.f(u65.b(GsonConverterFactory.class), null, null)).build();
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((rl5) scope, (rb4) parameters);
   }
}
