package unnamed;

/**
 * Singleton-scoped factory for ProfileRepository, built over the unqualified PaymentRestClient
 * resolved from the scope.
 */
public final class ApiServiceFactory extends Lambda implements Function2 {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        super(2);
    }

    public final ProfileRepository invoke(KoinScope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The passed ParametersHolder is ignored, so injection-time parameters have no effect on
        // the built repository.
        return new ProfileRepositoryImpl((PaymentRestClient) single.get(KClassResolver.getKClass(PaymentRestClient.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((KoinScope) o, (ParametersHolder) o1);
    }
}
