/*
 * Koin definition lambda that builds the "main_retrofit" Retrofit from three scope lookups: the
 * "main_base_url" string, the ClientCallFactory and the GsonConverterFactory.
 */
package unnamed;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.Call;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

public final class MainRetrofitDefinition extends Lambda implements Function2 {
   public static final MainRetrofitDefinition INSTANCE = new MainRetrofitDefinition();

   public MainRetrofitDefinition() {
      super(2);
   }

   public final Retrofit create(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Passing ClientCallFactory to callFactory() routes every Retrofit call through it instead
      // of a default OkHttpClient. The cast to okhttp3.Call.Factory needs ClientCallFactory to
      // implement that interface. Each lookup fails if its definition is not loaded in the same
      // Koin application.
      return (new Retrofit.Builder()).baseUrl((String) $this$single.get(Reflection.getOrCreateKotlinClass(String.class), QualifierKt.named("main_base_url"), null)).callFactory((Call.Factory) $this$single.get(Reflection.getOrCreateKotlinClass(ClientCallFactory.class), null, null)).addConverterFactory((Converter.Factory) $this$single.get(Reflection.getOrCreateKotlinClass(GsonConverterFactory.class), null, null)).build();
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((Scope) scope, (ParametersHolder) parameters);
   }
}
