/*
 * Builds a new LifecycleBoundViewModel on each request from a SavedStateHandle and a
 * LifecycleObserverRegistry, both fetched from the scope by type alone. The handle comes from a
 * scope lookup rather than a caller parameter, so the scope in use decides which handle each view
 * model gets.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds LifecycleBoundViewModel; both dependencies, including SavedStateHandle, must be bound
 * in the scope.
 */
public final class LifecycleBoundDefinition extends Lambda implements Function2 {
   public static final LifecycleBoundDefinition INSTANCE = new LifecycleBoundDefinition();

   public LifecycleBoundDefinition() {
      super(2);
   }

   /**
    * Registered as a factory, so each request calls this method and builds a new view model.
    */
   public final LifecycleBoundViewModel create(Scope $this$viewModel, ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // SavedStateHandle is resolved unqualified, so exactly one binding of that type must
      // exist.
      return new LifecycleBoundViewModel((androidx.lifecycle.SavedStateHandle)$this$viewModel.get(Reflection.getOrCreateKotlinClass(androidx.lifecycle.SavedStateHandle.class), null, null), (LifecycleObserverRegistry)$this$viewModel.get(Reflection.getOrCreateKotlinClass(LifecycleObserverRegistry.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (ParametersHolder)parameters);
   }
}
