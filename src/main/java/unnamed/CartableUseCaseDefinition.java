package unnamed;

/**
 * Builds CartableUseCase from the concrete CartableRepositoryImpl, bound as a singleton in this
 * module.
 */
public final class CartableUseCaseDefinition extends c93 implements w92 {
   public static final CartableUseCaseDefinition INSTANCE = new CartableUseCaseDefinition();

   public CartableUseCaseDefinition() {
      super(2);
   }

   /**
    * Resolves by the implementation class, not an interface.
    */
   public final CartableUseCase create(rl5 $this$viewModel, rb4 it) {
      lt2.f($this$viewModel, "$this$viewModel");
      lt2.f(it, "it");
      return new CartableUseCase((CartableRepositoryImpl)$this$viewModel.f(u65.b(CartableRepositoryImpl.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((rl5)scope, (rb4)parameters);
   }
}
