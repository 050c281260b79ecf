package unnamed;

/**
 * Shared no-op default for the yes callback; invoking it only returns Unit.
 */
public final class DefaultYesAction extends LambdaBase implements CallSupplier {
    public static final DefaultYesAction INSTANCE = new DefaultYesAction();

    public DefaultYesAction() {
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
