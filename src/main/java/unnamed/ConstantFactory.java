/*
 * Koin definition lambda that registers the existing Constants object as a singleton instead of
 * constructing a new one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ConstantFactory extends Lambda implements Function2 {
    public static final ConstantFactory INSTANCE = new ConstantFactory();

    public ConstantFactory() {
        super(2);
    }

    public final Constants invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Neither argument is read beyond the null checks, so nothing is resolved here and the
        // cached value is the same object as Constants.INSTANCE.
        return Constants.INSTANCE;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
