package unnamed;

/**
 * Shared no-op confirm callback. It takes one argument, hence arity 1 is passed to the base.
 */
public final class DefaultConfirmAction extends LambdaBase implements ApiCall {
    public static final DefaultConfirmAction INSTANCE = new DefaultConfirmAction();

    public DefaultConfirmAction() {
        super(1);
    }

    public final void onConfirmed(boolean confirmed) {
    }

    @Override
    public Object invoke(Object value) {
        // value must be a Boolean: null fails unboxing, and another type fails the cast.
        onConfirmed((Boolean) value);
        return Unit.INSTANCE;
    }
}
