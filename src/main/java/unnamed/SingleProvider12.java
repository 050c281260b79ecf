package unnamed;

/**
 * Factory for the StatementUseCase singleton. The argument count 2 matches invoke, which takes
 * scope and parameters.
 */
public final class SingleProvider12 extends c93 implements w92 {
    public static final SingleProvider12 INSTANCE = new SingleProvider12();

    public SingleProvider12() {
        super(2);
    }

    /**
     * Resolves AccountRepository with no qualifier. Both arguments must be non-null, even though
     * the parameters are unused.
     */
    public final StatementUseCase create(rl5 $this$single, rb4 it) {
        lt2.f($this$single, "$this$single");
        lt2.f(it, "it");
        return new StatementUseCase((AccountRepository) $this$single.f(u65.b(AccountRepository.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((rl5) scope, (rb4) parameters);
    }
}
