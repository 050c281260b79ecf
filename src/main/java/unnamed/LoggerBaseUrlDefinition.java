package unnamed;

/**
 * Fixed base URL for the logger Retrofit. It is not read from AppConfig, so it does not follow the
 * main base URL setting.
 */
public final class LoggerBaseUrlDefinition extends c93 implements w92 {
   public static final LoggerBaseUrlDefinition INSTANCE = new LoggerBaseUrlDefinition();

   public LoggerBaseUrlDefinition() {
      super(2);
   }

   public final String create(rl5 $this$single, rb4 it) {
      lt2.f($this$single, "$this$single");
      lt2.f(it, "it");
      return "https://beta-key.example";
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((rl5) scope, (rb4) parameters);
   }
}
