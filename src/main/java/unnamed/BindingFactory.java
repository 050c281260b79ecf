/*
 * Koin definition lambda that builds the InjectedService registered by ModuleConfig; invoke
 * unpacks the container's untyped arguments, and create ignores both of them.
 */
package unnamed;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BindingFactory extends Lambda implements Function2 {
      public static final BindingFactory INSTANCE = new BindingFactory();

      public BindingFactory() {
            super(2);
      }

      @NonNull
   public final InjectedService create(@NonNull Scope $this$single, @NonNull ParametersHolder it) {
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            return new InjectedServiceImpl();
      }

      /**
       * The container calls this with untyped arguments. Anything other than a Scope or
       * ParametersHolder fails the cast with ClassCastException.
       */
      @Override
      public Object invoke(Object scope, Object parameters) {
            return this.create((Scope)scope, (ParametersHolder)parameters);
      }
}
