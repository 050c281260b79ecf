package unnamed;

/**
 * Builds a new DialogCoordinator per request with no dependencies; parameters are ignored.
 */
public final class DialogCoordinatorDefinition extends c93 implements w92 {
   public static final DialogCoordinatorDefinition INSTANCE = new DialogCoordinatorDefinition();

   public DialogCoordinatorDefinition() {
      super(2);
   }

   /**
    * Only the null checks can fail here.
    */
   public final DialogCoordinator create(rl5 $this$viewModel, rb4 it) {
      lt2.f($this$viewModel, "$this$viewModel");
      lt2.f(it, "it");
      return new DialogCoordinator();
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((rl5)scope, (rb4)parameters);
   }
}
