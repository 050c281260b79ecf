package unnamed;

/**
 * Factory for the AddFavoriteDepositUseCase singleton. The argument count 2 matches invoke, which
 * takes scope and parameters.
 */
public final class SingleProvider11 extends c93 implements w92 {
    public static final SingleProvider11 INSTANCE = new SingleProvider11();

    public SingleProvider11() {
        super(2);
    }

    /**
     * Resolves DepositRepository with no qualifier. Both arguments must be non-null, even though
     * the parameters are unused.
     */
    public final AddFavoriteDepositUseCase create(rl5 $this$single, rb4 it) {
        lt2.f($this$single, "$this$single");
        lt2.f(it, "it");
        return new AddFavoriteDepositUseCase((DepositRepository) $this$single.f(u65.b(DepositRepository.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((rl5) scope, (rb4) parameters);
    }
}
