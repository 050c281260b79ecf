package unnamed;

/**
 * Singleton lambda for AccountDataSource, wrapping the AccountRemoteContract binding.
 */
public final class AccountDataSourceDefinition extends c93 implements w92 {
   public static final AccountDataSourceDefinition INSTANCE = new AccountDataSourceDefinition();

   public AccountDataSourceDefinition() {
      super(2);
   }

   /**
    * Runs at most once per container; a missing contract binding fails the first lookup.
    */
   public final AccountDataSource create(rl5 $this$single, rb4 it) {
      lt2.f($this$single, "$this$single");
      lt2.f(it, "it");
      return new AccountDataSource((AccountRemoteContract)$this$single.f(u65.b(AccountRemoteContract.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((rl5)scope, (rb4)parameters);
   }
}
