package unnamed;

/**
 * Exposes the Constants object through the container so it can be injected like other
 * dependencies.
 */
public final class ConstantFactory extends Lambda implements Function2 {
    public static final ConstantFactory INSTANCE = new ConstantFactory();

    public ConstantFactory() {
        super(2);
    }

    public final Constants invoke(KoinScope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Returns the existing Constants.INSTANCE rather than creating a new object, so all
        // injections share it.
        return Constants.INSTANCE;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((KoinScope) o, (ParametersHolder) o1);
    }
}
