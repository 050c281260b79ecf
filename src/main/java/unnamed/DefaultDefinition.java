package unnamed;

/**
 * Builds an empty DefaultStore per request; the scope and parameters are checked but not used.
 */
public final class DefaultDefinition extends c93 implements w92 {
   public static final DefaultDefinition INSTANCE = new DefaultDefinition();

   public DefaultDefinition() {
      super(2);
   }

   /**
    * Fails early if the framework passes a null scope or parameter holder.
    */
   public final DefaultStore create(rl5 $this$viewModel, rb4 it) {
      lt2.f($this$viewModel, "$this$viewModel");
      lt2.f(it, "it");
      return new DefaultStore();
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((rl5)scope, (rb4)parameters);
   }
}
