package unnamed;

/**
 * Factory for the TransferChequeUseCase singleton. The argument count 2 matches invoke, which
 * takes scope and parameters.
 */
public final class SingleProvider02 extends c93 implements w92 {
    public static final SingleProvider02 INSTANCE = new SingleProvider02();

    public SingleProvider02() {
        super(2);
    }

    /**
     * Resolves ChequeService with no qualifier and no parameters. Both arguments must be non-null
     * or lt2.f fails first.
     */
    public final TransferChequeUseCase create(rl5 $this$single, rb4 it) {
        lt2.f($this$single, "$this$single");
        lt2.f(it, "it");
        return new TransferChequeUseCase((ChequeService) $this$single.f(u65.b(ChequeService.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((rl5) scope, (rb4) parameters);
    }
}
