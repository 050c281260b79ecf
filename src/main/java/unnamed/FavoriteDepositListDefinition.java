package unnamed;

/**
 * Builds FavoriteDepositViewModel2, not FavoriteDepositViewModel, from the get and delete use
 * cases.
 */
public final class FavoriteDepositListDefinition extends c93 implements w92 {
   public static final FavoriteDepositListDefinition INSTANCE = new FavoriteDepositListDefinition();

   public FavoriteDepositListDefinition() {
      super(2);
   }

   /**
    * Both use cases must be bound by type; parameters are ignored.
    */
   public final FavoriteDepositViewModel2 create(rl5 $this$viewModel, rb4 it) {
      lt2.f($this$viewModel, "$this$viewModel");
      lt2.f(it, "it");
      return new FavoriteDepositViewModel2((GetFavoriteDepositUseCase)$this$viewModel.f(u65.b(GetFavoriteDepositUseCase.class), null, null), (DeleteFavoriteDepositUseCase)$this$viewModel.f(u65.b(DeleteFavoriteDepositUseCase.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((rl5)scope, (rb4)parameters);
   }
}
