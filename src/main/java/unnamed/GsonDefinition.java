package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Plain Gson with default settings; it does not register the PaymentDestination deserializer.
 */
public final class GsonDefinition extends c93 implements w92 {
   public static final GsonDefinition INSTANCE = new GsonDefinition();

   public GsonDefinition() {
      super(2);
   }

   public final Gson create(rl5 $this$single, rb4 it) {
      lt2.f($this$single, "$this$single");
      lt2.f(it, "it");
      return (new GsonBuilder()).create();
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((rl5) scope, (rb4) parameters);
   }
}
