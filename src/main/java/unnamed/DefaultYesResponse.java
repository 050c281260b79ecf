/*
 * Singleton callback that does nothing and returns Unit; DialogQuestion's defaulting constructor
 * puts it in place of onYesResponse when bit 0x40 of the mask is set.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultYesResponse extends Lambda implements Function0 {
    public static final DefaultYesResponse INSTANCE = new DefaultYesResponse();

    public DefaultYesResponse() {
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
