package unnamed;

/**
 * Factory for the ChequeRepository singleton. It uses the same remote contract as
 * AccountRepository.
 */
public final class SingleProvider31 extends c93 implements w92 {
    public static final SingleProvider31 INSTANCE = new SingleProvider31();

    public SingleProvider31() {
        super(2);
    }

    /**
     * Resolves AccountRemoteContract with no qualifier. Both arguments must be non-null, even
     * though the parameters are unused.
     */
    public final ChequeRepository create(rl5 $this$single, rb4 it) {
        lt2.f($this$single, "$this$single");
        lt2.f(it, "it");
        return new ChequeRepository((AccountRemoteContract) $this$single.f(u65.b(AccountRemoteContract.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((rl5) scope, (rb4) parameters);
    }
}
