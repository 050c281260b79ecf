package unnamed;

/**
 * Factory for the AccountRepository singleton, which most use cases here depend on.
 */
public final class SingleProvider21 extends c93 implements w92 {
    public static final SingleProvider21 INSTANCE = new SingleProvider21();

    public SingleProvider21() {
        super(2);
    }

    /**
     * Resolves AccountRemoteContract with no qualifier. Both arguments must be non-null, even
     * though the parameters are unused.
     */
    public final AccountRepository create(rl5 $this$single, rb4 it) {
        lt2.f($this$single, "$this$single");
        lt2.f(it, "it");
        return new AccountRepository((AccountRemoteContract) $this$single.f(u65.b(AccountRemoteContract.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((rl5) scope, (rb4) parameters);
    }
}
