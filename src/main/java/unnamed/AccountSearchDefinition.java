package unnamed;

/**
 * Builds AccountSearchViewModel over AccountSearchRepository, resolved unqualified; parameters are
 * ignored.
 */
public final class AccountSearchDefinition extends c93 implements w92 {
   public static final AccountSearchDefinition INSTANCE = new AccountSearchDefinition();

   public AccountSearchDefinition() {
      super(2);
   }

   /**
    * A missing repository binding fails this resolution.
    */
   public final AccountSearchViewModel create(rl5 $this$viewModel, rb4 it) {
      lt2.f($this$viewModel, "$this$viewModel");
      lt2.f(it, "it");
      return new AccountSearchViewModel((AccountSearchRepository)$this$viewModel.f(u65.b(AccountSearchRepository.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((rl5)scope, (rb4)parameters);
   }
}
