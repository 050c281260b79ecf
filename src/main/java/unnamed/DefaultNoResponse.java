/*
 * Singleton callback that does nothing and returns Unit; DialogQuestion's defaulting constructor
 * puts it in place of onNoResponse when bit 0x80 of the mask is set.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultNoResponse extends Lambda implements Function0 {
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
        return Unit.INSTANCE;
    }
}
