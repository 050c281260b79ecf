package unnamed;

/**
 * Singleton-scoped factory binding ChequeService to ChequeServiceImpl, which wraps the unqualified
 * ChequeService2 from the scope.
 */
public final class ClientWrapperFactory extends Lambda implements Function2 {
    public static final ClientWrapperFactory INSTANCE = new ClientWrapperFactory();

    public ClientWrapperFactory() {
        super(2);
    }

    public final ChequeService invoke(KoinScope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ChequeService and ChequeService2 are distinct types; the wrapper depends on the second
        // being registered.
        return new ChequeServiceImpl((ChequeService2) single.get(KClassResolver.getKClass(ChequeService2.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((KoinScope) o, (ParametersHolder) o1);
    }
}
