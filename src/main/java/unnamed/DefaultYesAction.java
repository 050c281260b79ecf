/*
 * A no-argument Kotlin function object that does nothing and returns Unit. It serves as
 * DialogModelBase's default onYesResponse through its shared INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DefaultYesAction extends Lambda implements Function0 {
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
