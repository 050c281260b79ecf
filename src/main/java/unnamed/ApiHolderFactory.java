package unnamed;

/**
 * Singleton-scoped factory for DepositRepository, built over the unqualified PaymentRestClient
 * resolved from the scope.
 */
public final class ApiHolderFactory extends Lambda implements Function2 {
    public static final ApiHolderFactory INSTANCE = new ApiHolderFactory();

    public ApiHolderFactory() {
        super(2);
    }

    public final DepositRepository invoke(KoinScope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call resolves PaymentRestClient from the scope; as a singleton it is shared with
        // the other repositories.
        return new DepositRepositoryImpl((PaymentRestClient) single.get(KClassResolver.getKClass(PaymentRestClient.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((KoinScope) o, (ParametersHolder) o1);
    }
}
