package unnamed;

import retrofit2.Retrofit;

/**
 * Creates the PaymentRestClient Retrofit proxy from the Retrofit instance registered under the
 * "main_retrofit" qualifier.
 */
public final class MainApiProvider extends Lambda implements Function2 {
    public static final MainApiProvider INSTANCE = new MainApiProvider();

    public MainApiProvider() {
        super(2);
    }

    public final PaymentRestClient invoke(KoinScope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Shares the "main_retrofit" instance with ChequeService2, so both use its base URL and
        // client settings.
        Qualifier named = QualifierFactory.named("main_retrofit");
        Object create = ((Retrofit) single.get(KClassResolver.getKClass(Retrofit.class), named, null)).create(PaymentRestClient.class);
        // Retrofit create is declared non-null; this check fails fast if a null ever comes back.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (PaymentRestClient) create;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((KoinScope) o, (ParametersHolder) o1);
    }
}
