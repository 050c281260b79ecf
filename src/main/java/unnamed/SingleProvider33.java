package unnamed;

/**
 * Factory for the ChequeDetailUseCase singleton. The argument count 2 matches invoke, which takes
 * scope and parameters.
 */
public final class SingleProvider33 extends c93 implements w92 {
    public static final SingleProvider33 INSTANCE = new SingleProvider33();

    public SingleProvider33() {
        super(2);
    }

    /**
     * Resolves ChequeService with no qualifier. Both arguments must be non-null, even though the
     * parameters are unused.
     */
    public final ChequeDetailUseCase create(rl5 $this$single, rb4 it) {
        lt2.f($this$single, "$this$single");
        lt2.f(it, "it");
        return new ChequeDetailUseCase((ChequeService) $this$single.f(u65.b(ChequeService.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((rl5) scope, (rb4) parameters);
    }
}
