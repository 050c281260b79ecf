package unnamed;

/**
 * Builds FavoriteDepositViewModel from three favorite-deposit use cases; the parameters are
 * checked for null but unused.
 */
public final class CoreStateDefinition extends c93 implements w92 {
   public static final CoreStateDefinition INSTANCE = new CoreStateDefinition();

   public CoreStateDefinition() {
      super(2);
   }

   /**
    * Each use case must already be bound, or resolution fails before the view model exists.
    */
   public final FavoriteDepositViewModel create(rl5 $this$viewModel, rb4 it) {
      lt2.f($this$viewModel, "$this$viewModel");
      lt2.f(it, "it");
      return new FavoriteDepositViewModel((EditFavoriteDepositUseCase)$this$viewModel.f(u65.b(EditFavoriteDepositUseCase.class), null, null), (AddFavoriteDepositUseCase)$this$viewModel.f(u65.b(AddFavoriteDepositUseCase.class), null, null), (InquireDepositUseCase)$this$viewModel.f(u65.b(InquireDepositUseCase.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((rl5)scope, (rb4)parameters);
   }
}
