package unnamed;

/**
 * Singleton-scoped factory for AccountRepository; builds an AccountOrderStore and resolves nothing
 * from the scope.
 */
public final class EntityFactory extends Lambda implements Function2 {
    public static final EntityFactory INSTANCE = new EntityFactory();

    public EntityFactory() {
        super(2);
    }

    public final AccountRepository invoke(KoinScope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountOrderStore();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Bridge for the untyped Function2 call; arguments that are not KoinScope and
        // ParametersHolder fail the cast.
        return invoke((KoinScope) o, (ParametersHolder) o1);
    }
}
