package unnamed;

/**
 * Builds AccountListLoader; AccountDataSource resolves to the shared singleton, AccountRepository
 * from elsewhere.
 */
public final class AccountListLoaderDefinition extends c93 implements w92 {
   public static final AccountListLoaderDefinition INSTANCE = new AccountListLoaderDefinition();

   public AccountListLoaderDefinition() {
      super(2);
   }

   /**
    * The data source is resolved before the repository, so its failure is reported first.
    */
   public final AccountListLoader create(rl5 $this$viewModel, rb4 it) {
      lt2.f($this$viewModel, "$this$viewModel");
      lt2.f(it, "it");
      return new AccountListLoader((AccountDataSource)$this$viewModel.f(u65.b(AccountDataSource.class), null, null), (AccountRepository)$this$viewModel.f(u65.b(AccountRepository.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((rl5)scope, (rb4)parameters);
   }
}
