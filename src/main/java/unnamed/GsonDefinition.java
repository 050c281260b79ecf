/*
 * Koin definition lambda that creates the Gson singleton registered under Gson.class.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class GsonDefinition extends Lambda implements Function2 {
   public static final GsonDefinition INSTANCE = new GsonDefinition();

   public GsonDefinition() {
      super(2);
   }

   public final Gson create(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // A plain GsonBuilder with no adapters or exclusion strategy. It therefore lacks the
      // PaymentDestination deserializer from NetworkModule.createGson(), which is the Gson the
      // converter factory uses.
      return (new GsonBuilder()).create();
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((Scope) scope, (ParametersHolder) parameters);
   }
}
