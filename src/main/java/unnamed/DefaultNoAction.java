package unnamed;

/**
 * Shared no-op default for the no callback; invoking it only returns Unit.
 */
public final class DefaultNoAction extends LambdaBase implements CallSupplier {
    public static final DefaultNoAction INSTANCE = new DefaultNoAction();

    public DefaultNoAction() {
        super(0);
    }

    public final void noop() {
    }

    @Override
    public Object invoke() {
        noop();
        return Unit.INSTANCE;
    }
}
