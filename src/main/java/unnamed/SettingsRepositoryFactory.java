package unnamed;

/**
 * Singleton-scoped factory for AccountInfoProvider; combines the ChequeService2 proxy with the
 * LocalStore instance from the scope.
 */
public final class SettingsRepositoryFactory extends Lambda implements Function2 {
    public static final SettingsRepositoryFactory INSTANCE = new SettingsRepositoryFactory();

    public SettingsRepositoryFactory() {
        super(2);
    }

    public final AccountInfoProvider invoke(KoinScope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // LocalStore must be registered unqualified in another loaded module, since this module
        // does not declare it.
        return new AccountInfoProviderImpl((ChequeService2) single.get(KClassResolver.getKClass(ChequeService2.class), null, null), (LocalStore) single.get(KClassResolver.getKClass(LocalStore.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((KoinScope) o, (ParametersHolder) o1);
    }
}
