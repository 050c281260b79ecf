/*
 * A one-argument Kotlin function object that accepts the confirm result, does nothing and returns
 * Unit. DialogModelBase uses its shared INSTANCE when onConfirm is omitted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DefaultConfirmAction extends Lambda implements Function1 {
    public static final DefaultConfirmAction INSTANCE = new DefaultConfirmAction();

    public DefaultConfirmAction() {
        super(1);
    }

    public final void onConfirmed(boolean confirmed) {
    }

    @Override
    public Object invoke(Object value) {
        // The argument is cast and unboxed, so a null or non-Boolean value throws instead of being
        // ignored.
        onConfirmed((Boolean) value);
        return Unit.INSTANCE;
    }
}
