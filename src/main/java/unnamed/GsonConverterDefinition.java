/*
 * Koin definition lambda that builds the GsonConverterFactory that both Retrofit definitions add.
 * It calls NetworkModule.provideGson() directly rather than resolving the Gson singleton.
 */
package unnamed;

import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class GsonConverterDefinition extends Lambda implements Function2 {
   public static final GsonConverterDefinition INSTANCE = new GsonConverterDefinition();

   public GsonConverterDefinition() {
      super(2);
   }

   public final GsonConverterFactory create(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // provideGson() returns a new Gson with the PaymentDestination deserializer and
      // ExcludeStrategy. Because the definition is a Koin single, this runs once.
      return GsonConverterFactory.create(NetworkModule.provideGson());
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((Scope) scope, (ParametersHolder) parameters);
   }
}
