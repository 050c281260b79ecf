package unnamed;

/**
 * Exposes the provider's client as a plain bean, so consumers of the client type get the same
 * instance the provider holds.
 */
public final class OkHttpClientDefinition extends c93 implements w92 {
   public static final OkHttpClientDefinition INSTANCE = new OkHttpClientDefinition();

   public OkHttpClientDefinition() {
      super(2);
   }

   public final o54 create(rl5 $this$single, rb4 it) {
      lt2.f($this$single, "$this$single");
      lt2.f(it, "it");
      return ((HttpClientProvider) $this$single.f(u65.b(HttpClientProvider.class), null, null)).getClient();
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((rl5) scope, (rb4) parameters);
   }
}
