package unnamed;

/**
 * Default no callback, used when bit 0x80 of the DialogQuestion default mask is set. Calling it
 * does nothing and returns Unit.
 */
public final class DefaultNoResponse extends Lambda implements CallSupplier {
    public static final DefaultNoResponse INSTANCE = new DefaultNoResponse();

    public DefaultNoResponse() {
        super(0);
    }

    /**
     * @see DialogQuestion
     */
    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        this.doNothing();
        return UnitValue.INSTANCE;
    }
}
