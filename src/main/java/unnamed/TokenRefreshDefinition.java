package unnamed;

/**
 * Builds TokenRefreshViewModel from the singleton GetTokenUseCase and a TokenManager resolved by
 * type.
 */
public final class TokenRefreshDefinition extends c93 implements w92 {
   public static final TokenRefreshDefinition INSTANCE = new TokenRefreshDefinition();

   public TokenRefreshDefinition() {
      super(2);
   }

   /**
    * A fresh view model per request, but the token use case is shared.
    */
   public final TokenRefreshViewModel create(rl5 $this$viewModel, rb4 it) {
      lt2.f($this$viewModel, "$this$viewModel");
      lt2.f(it, "it");
      return new TokenRefreshViewModel((GetTokenUseCase)$this$viewModel.f(u65.b(GetTokenUseCase.class), null, null), (TokenManager)$this$viewModel.f(u65.b(TokenManager.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((rl5)scope, (rb4)parameters);
   }
}
