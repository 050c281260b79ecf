package unnamed;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Uses NetworkModule.provideGson so that responses containing PaymentDestination deserialize
 * through the custom adapter.
 */
public final class GsonConverterDefinition extends c93 implements w92 {
   public static final GsonConverterDefinition INSTANCE = new GsonConverterDefinition();

   public GsonConverterDefinition() {
      super(2);
   }

   public final GsonConverterFactory create(rl5 $this$single, rb4 it) {
      lt2.f($this$single, "$this$single");
      lt2.f(it, "it");
      return GsonConverterFactory.create(NetworkModule.provideGson());
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((rl5) scope, (rb4) parameters);
   }
}
