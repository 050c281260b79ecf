package unnamed;

/**
 * Factory for the InquireDepositUseCase singleton. The argument count 2 matches invoke, which
 * takes scope and parameters.
 */
public final class SingleProvider13 extends c93 implements w92 {
    public static final SingleProvider13 INSTANCE = new SingleProvider13();

    public SingleProvider13() {
        super(2);
    }

    /**
     * Resolves DepositRepository with no qualifier. Both arguments must be non-null, even though
     * the parameters are unused.
     */
    public final InquireDepositUseCase create(rl5 $this$single, rb4 it) {
        lt2.f($this$single, "$this$single");
        lt2.f(it, "it");
        return new InquireDepositUseCase((DepositRepository) $this$single.f(u65.b(DepositRepository.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((rl5) scope, (rb4) parameters);
    }
}
