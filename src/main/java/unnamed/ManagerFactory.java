package unnamed;

/**
 * Singleton-scoped factory for SettingsStore, built over the unqualified PaymentRestClient
 * resolved from the scope.
 */
public final class ManagerFactory extends Lambda implements Function2 {
    public static final ManagerFactory INSTANCE = new ManagerFactory();

    public ManagerFactory() {
        super(2);
    }

    public final SettingsStore invoke(KoinScope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The resolved client comes from the "main_retrofit" Retrofit instance via
        // MainApiProvider.
        return new SettingsStoreImpl((PaymentRestClient) single.get(KClassResolver.getKClass(PaymentRestClient.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((KoinScope) o, (ParametersHolder) o1);
    }
}
