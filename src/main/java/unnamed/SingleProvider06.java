package unnamed;

/**
 * Factory for the ChequeListUseCase singleton. The argument count 2 matches invoke, which takes
 * scope and parameters.
 */
public final class SingleProvider06 extends c93 implements w92 {
    public static final SingleProvider06 INSTANCE = new SingleProvider06();

    public SingleProvider06() {
        super(2);
    }

    /**
     * Resolves ChequeService with no qualifier. Both arguments must be non-null, even though the
     * parameters are unused.
     */
    public final ChequeListUseCase create(rl5 $this$single, rb4 it) {
        lt2.f($this$single, "$this$single");
        lt2.f(it, "it");
        return new ChequeListUseCase((ChequeService) $this$single.f(u65.b(ChequeService.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((rl5) scope, (rb4) parameters);
    }
}
