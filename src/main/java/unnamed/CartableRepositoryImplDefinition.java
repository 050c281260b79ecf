package unnamed;

/**
 * Used as the singleton lambda, so this runs at most once per container, eagerly when e() is set.
 */
public final class CartableRepositoryImplDefinition extends c93 implements w92 {
   public static final CartableRepositoryImplDefinition INSTANCE = new CartableRepositoryImplDefinition();

   public CartableRepositoryImplDefinition() {
      super(2);
   }

   /**
    * Wraps the CartableRepository binding; that binding must exist or the singleton cannot be
    * built.
    */
   public final CartableRepositoryImpl create(rl5 $this$single, rb4 it) {
      lt2.f($this$single, "$this$single");
      lt2.f(it, "it");
      return new CartableRepositoryImpl((CartableRepository)$this$single.f(u65.b(CartableRepository.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((rl5)scope, (rb4)parameters);
   }
}
