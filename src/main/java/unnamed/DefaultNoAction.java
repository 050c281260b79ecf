/*
 * A no-argument Kotlin function object that does nothing and returns Unit. DialogModelBase falls
 * back to its INSTANCE when onNoResponse is omitted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DefaultNoAction extends Lambda implements Function0 {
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
