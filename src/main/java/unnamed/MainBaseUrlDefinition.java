/*
 * Koin definition lambda that supplies the String registered as "main_base_url". The value is read
 * from AppConfig when the singleton is first created.
 */
package unnamed;

import ir.dradevo.kilid.app.AppConfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MainBaseUrlDefinition extends Lambda implements Function2 {
   public static final MainBaseUrlDefinition INSTANCE = new MainBaseUrlDefinition();

   public MainBaseUrlDefinition() {
      super(2);
   }

   public final String create(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The '/' is appended because Retrofit's baseUrl() requires the path to end with it, so a
      // base ending in "/api" becomes "/api/".
      return AppConfig.getInstance().getBaseUrl() + "/";
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((Scope) scope, (ParametersHolder) parameters);
   }
}
