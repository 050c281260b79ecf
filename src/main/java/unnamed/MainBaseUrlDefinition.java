package unnamed;

import ir.dradevo.kilid.app.AppConfig;

public final class MainBaseUrlDefinition extends c93 implements w92 {
   public static final MainBaseUrlDefinition INSTANCE = new MainBaseUrlDefinition();

   public MainBaseUrlDefinition() {
      super(2);
   }

   public final String create(rl5 $this$single, rb4 it) {
      lt2.f($this$single, "$this$single");
      lt2.f(it, "it");
      return AppConfig.getInstance().getBaseUrl() + "/";
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((rl5) scope, (rb4) parameters);
   }
}
