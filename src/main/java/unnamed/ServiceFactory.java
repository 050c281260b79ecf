package unnamed;

/**
 * Singleton-scoped factory for PaymentRequestRepository; needs both REST proxies plus the Android
 * context held by the scope.
 */
public final class ServiceFactory extends Lambda implements Function2 {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(2);
    }

    public final PaymentRequestRepository invoke(KoinScope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Getting the context requires the container to be started with an Android context, or
        // this fails.
        return new PaymentRequestRepositoryImpl((PaymentRestClient) single.get(KClassResolver.getKClass(PaymentRestClient.class), null, null), (ChequeService2) single.get(KClassResolver.getKClass(ChequeService2.class), null, null), KoinAndroidResolver.getContext(single));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((KoinScope) o, (ParametersHolder) o1);
    }
}
