package unnamed;

/**
 * Builds the single AuthStore from the application context held by the Koin scope.
 */
public final class ContextDefinition extends c93 implements w92 {
   public static final ContextDefinition INSTANCE = new ContextDefinition();

   public ContextDefinition() {
      super(2);
   }

   public final AuthStore create(rl5 $this$single, rb4 it) {
      lt2.f($this$single, "$this$single");
      lt2.f(it, "it");
      return new AuthStore(ut3.b($this$single));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((rl5) scope, (rb4) parameters);
   }
}
