package unnamed;

/**
 * Factory for the GetAccountsUseCase singleton. It takes the scope and the parameters, and the
 * parameters are not used.
 */
public final class SingleProvider01 extends c93 implements w92 {
    public static final SingleProvider01 INSTANCE = new SingleProvider01();

    public SingleProvider01() {
        super(2);
    }

    /**
     * Resolves AccountRepository with no qualifier and no parameters. This fails if
     * AccountRepository cannot be resolved.
     */
    public final GetAccountsUseCase create(rl5 $this$single, rb4 it) {
        lt2.f($this$single, "$this$single");
        lt2.f(it, "it");
        return new GetAccountsUseCase((AccountRepository) $this$single.f(u65.b(AccountRepository.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((rl5) scope, (rb4) parameters);
    }
}
