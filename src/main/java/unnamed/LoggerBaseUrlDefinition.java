package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Base URL for the logger Retrofit, read from AppConfig, so it follows the main base URL setting
 * like every other server address.
 */
public final class LoggerBaseUrlDefinition extends Lambda implements Function2 {
   public static final LoggerBaseUrlDefinition INSTANCE = new LoggerBaseUrlDefinition();

   public LoggerBaseUrlDefinition() {
      super(2);
   }

   public final String create(Scope $this$single, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return ir.dradevo.kilid.app.AppConfig.getInstance().getLoggerBaseUrl();
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((Scope) scope, (ParametersHolder) parameters);
   }
}
