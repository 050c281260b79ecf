package unnamed;

/**
 * Singleton lambda for GetTokenUseCase; depends on ChequeService2 being bound.
 */
public final class GetTokenUseCaseDefinition extends c93 implements w92 {
   public static final GetTokenUseCaseDefinition INSTANCE = new GetTokenUseCaseDefinition();

   public GetTokenUseCaseDefinition() {
      super(2);
   }

   /**
    * Runs at most once per container, eagerly when the module's e() flag is set.
    */
   public final GetTokenUseCase create(rl5 $this$single, rb4 it) {
      lt2.f($this$single, "$this$single");
      lt2.f(it, "it");
      return new GetTokenUseCase((ChequeService2)$this$single.f(u65.b(ChequeService2.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((rl5)scope, (rb4)parameters);
   }
}
