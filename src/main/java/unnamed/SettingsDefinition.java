package unnamed;

/**
 * Wraps the provider's client in a holder. As a singleton it keeps whatever client existed when it
 * was first resolved.
 */
public final class SettingsDefinition extends c93 implements w92 {
   public static final SettingsDefinition INSTANCE = new SettingsDefinition();

   public SettingsDefinition() {
      super(2);
   }

   public final HttpClientHolder create(rl5 $this$single, rb4 it) {
      lt2.f($this$single, "$this$single");
      lt2.f(it, "it");
      return new HttpClientHolder(((HttpClientProvider) $this$single.f(u65.b(HttpClientProvider.class), null, null)).getClient());
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((rl5) scope, (rb4) parameters);
   }
}
