package unnamed;

/**
 * Factory for the PaymentRequestUseCase singleton. The argument count 2 matches invoke, which
 * takes scope and parameters.
 */
public final class SingleProvider18 extends c93 implements w92 {
    public static final SingleProvider18 INSTANCE = new SingleProvider18();

    public SingleProvider18() {
        super(2);
    }

    /**
     * Uses AccountRepository, not PaymentRequestRepository. Both arguments must be non-null.
     */
    public final PaymentRequestUseCase create(rl5 $this$single, rb4 it) {
        lt2.f($this$single, "$this$single");
        lt2.f(it, "it");
        return new PaymentRequestUseCase((AccountRepository) $this$single.f(u65.b(AccountRepository.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((rl5) scope, (rb4) parameters);
    }
}
