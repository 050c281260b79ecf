package unnamed;

/**
 * Builds a new empty ChequeStateStore each time; nothing is read from the scope.
 */
public final class ChequeStateStoreDefinition extends c93 implements w92 {
   public static final ChequeStateStoreDefinition INSTANCE = new ChequeStateStoreDefinition();

   public ChequeStateStoreDefinition() {
      super(2);
   }

   /**
    * Only the null checks can fail here.
    */
   public final ChequeStateStore create(rl5 $this$viewModel, rb4 it) {
      lt2.f($this$viewModel, "$this$viewModel");
      lt2.f(it, "it");
      return new ChequeStateStore();
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((rl5)scope, (rb4)parameters);
   }
}
