package unnamed;

/**
 * Singleton-scoped factory for PaymentStore, backed by the PaymentRestClient resolved from the
 * same scope.
 */
public final class ProfileStoreFactory extends Lambda implements Function2 {
    public static final ProfileStoreFactory INSTANCE = new ProfileStoreFactory();

    public ProfileStoreFactory() {
        super(2);
    }

    public final PaymentStore invoke(KoinScope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving by type with no qualifier means PaymentRestClient must be registered
        // unqualified, or resolution fails.
        return new PaymentStoreImpl((PaymentRestClient) single.get(KClassResolver.getKClass(PaymentRestClient.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((KoinScope) o, (ParametersHolder) o1);
    }
}
