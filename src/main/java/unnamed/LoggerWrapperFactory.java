/*
 * Koin definition lambda that builds the LogSender singleton as a LogReporter over the
 * SignatureApi client.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LoggerWrapperFactory extends Lambda implements Function2 {
    public static final LoggerWrapperFactory INSTANCE = new LoggerWrapperFactory();

    public LoggerWrapperFactory() {
        super(2);
    }

    public final LogSender invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // SignatureApi is the logger_retrofit proxy from LoggerApiProvider, so the first LogSender
        // request also creates that proxy if it does not exist yet.
        return new LogReporter((SignatureApi) single.get(Reflection.getOrCreateKotlinClass(SignatureApi.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
