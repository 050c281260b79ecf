package unnamed;

/**
 * Builds LifecycleBoundViewModel; both dependencies, including androidx.lifecycle.t, must be bound
 * in the scope.
 */
public final class LifecycleBoundDefinition extends c93 implements w92 {
   public static final LifecycleBoundDefinition INSTANCE = new LifecycleBoundDefinition();

   public LifecycleBoundDefinition() {
      super(2);
   }

   public final LifecycleBoundViewModel create(rl5 $this$viewModel, rb4 it) {
      lt2.f($this$viewModel, "$this$viewModel");
      lt2.f(it, "it");
      // androidx.lifecycle.t is resolved unqualified, so exactly one binding of that type must
      // exist.
      return new LifecycleBoundViewModel((androidx.lifecycle.t)$this$viewModel.f(u65.b(androidx.lifecycle.t.class), null, null), (LifecycleObserverRegistry)$this$viewModel.f(u65.b(LifecycleObserverRegistry.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((rl5)scope, (rb4)parameters);
   }
}
