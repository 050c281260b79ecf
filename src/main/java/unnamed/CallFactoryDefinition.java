package unnamed;

/**
 * Call factory backed by the provider, which MainRetrofitDefinition uses in place of a fixed
 * client.
 */
public final class CallFactoryDefinition extends c93 implements w92 {
   public static final CallFactoryDefinition INSTANCE = new CallFactoryDefinition();

   public CallFactoryDefinition() {
      super(2);
   }

   public final ClientCallFactory create(rl5 $this$single, rb4 it) {
      lt2.f($this$single, "$this$single");
      lt2.f(it, "it");
      return new ClientCallFactory((HttpClientProvider) $this$single.f(u65.b(HttpClientProvider.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((rl5) scope, (rb4) parameters);
   }
}
