package unnamed;

/**
 * Factory for the DepositUseCase singleton. The argument count 2 matches invoke, which takes scope
 * and parameters.
 */
public final class SingleProvider10 extends c93 implements w92 {
    public static final SingleProvider10 INSTANCE = new SingleProvider10();

    public SingleProvider10() {
        super(2);
    }

    /**
     * Uses AccountRepository, not DepositRepository. Both arguments must be non-null.
     */
    public final DepositUseCase create(rl5 $this$single, rb4 it) {
        lt2.f($this$single, "$this$single");
        lt2.f(it, "it");
        return new DepositUseCase((AccountRepository) $this$single.f(u65.b(AccountRepository.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((rl5) scope, (rb4) parameters);
    }
}
