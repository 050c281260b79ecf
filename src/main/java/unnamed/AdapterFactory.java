package unnamed;

/**
 * Singleton-scoped factory for BadgeRepository, built over the BadgeService registered by
 * RemoteSourceFactory.
 */
public final class AdapterFactory extends Lambda implements Function2 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(2);
    }

    public final BadgeRepository invoke(KoinScope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // BadgeService is registered later in the module, which is fine because resolution happens
        // lazily at first use.
        return new BadgeRepositoryImpl((BadgeService) single.get(KClassResolver.getKClass(BadgeService.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((KoinScope) o, (ParametersHolder) o1);
    }
}
