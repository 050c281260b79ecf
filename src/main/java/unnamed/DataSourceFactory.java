package unnamed;

/**
 * Singleton-scoped factory for FavoriteDataSource; uses both the ChequeService2 and
 * PaymentRestClient proxies.
 */
public final class DataSourceFactory extends Lambda implements Function2 {
    public static final DataSourceFactory INSTANCE = new DataSourceFactory();

    public DataSourceFactory() {
        super(2);
    }

    public final FavoriteDataSource invoke(KoinScope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Argument order matters: ChequeService2 first, then PaymentRestClient, as the constructor
        // expects.
        return new FavoriteRemoteDataSource((ChequeService2) single.get(KClassResolver.getKClass(ChequeService2.class), null, null), (PaymentRestClient) single.get(KClassResolver.getKClass(PaymentRestClient.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((KoinScope) o, (ParametersHolder) o1);
    }
}
