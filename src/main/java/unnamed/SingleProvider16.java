package unnamed;

/**
 * Factory for the ChequeInquiry singleton. The argument count 2 matches invoke, which takes scope
 * and parameters.
 */
public final class SingleProvider16 extends c93 implements w92 {
    public static final SingleProvider16 INSTANCE = new SingleProvider16();

    public SingleProvider16() {
        super(2);
    }

    /**
     * Uses ChequeRepository, not ChequeService. Both arguments must be non-null.
     */
    public final ChequeInquiry create(rl5 $this$single, rb4 it) {
        lt2.f($this$single, "$this$single");
        lt2.f(it, "it");
        return new ChequeInquiry((ChequeRepository) $this$single.f(u65.b(ChequeRepository.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((rl5) scope, (rb4) parameters);
    }
}
