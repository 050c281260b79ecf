package unnamed;

/**
 * Creates the HTTP client provider; it needs the application context and the shared AuthStore,
 * which are resolved from the scope.
 */
public final class ServerConfigDefinition extends c93 implements w92 {
   public static final ServerConfigDefinition INSTANCE = new ServerConfigDefinition();

   public ServerConfigDefinition() {
      super(2);
   }

   public final HttpClientProvider create(rl5 $this$single, rb4 it) {
      lt2.f($this$single, "$this$single");
      lt2.f(it, "it");
      return new HttpClientProvider(ut3.b($this$single), (AuthStore) $this$single.f(u65.b(AuthStore.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((rl5) scope, (rb4) parameters);
   }
}
