package unnamed;

/**
 * Factory for the AccountSettingsUseCase singleton. It depends on the remote contract directly
 * rather than on a repository.
 */
public final class SingleProvider32 extends c93 implements w92 {
    public static final SingleProvider32 INSTANCE = new SingleProvider32();

    public SingleProvider32() {
        super(2);
    }

    /**
     * Resolves AccountRemoteContract with no qualifier. Both arguments must be non-null, even
     * though the parameters are unused.
     */
    public final AccountSettingsUseCase create(rl5 $this$single, rb4 it) {
        lt2.f($this$single, "$this$single");
        lt2.f(it, "it");
        return new AccountSettingsUseCase((AccountRemoteContract) $this$single.f(u65.b(AccountRemoteContract.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((rl5) scope, (rb4) parameters);
    }
}
