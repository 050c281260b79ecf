/*
 * Koin definition lambda that turns the Retrofit registered under the name logger_retrofit into a
 * SignatureApi client, the one dependency of LoggerWrapperFactory.
 */
package unnamed;

import retrofit2.Retrofit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

public final class LoggerApiProvider extends Lambda implements Function2 {
    public static final LoggerApiProvider INSTANCE = new LoggerApiProvider();

    public LoggerApiProvider() {
        super(2);
    }

    public final SignatureApi invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No other definition in this package asks for logger_retrofit, so a Retrofit must be
        // registered under exactly this name in the same Koin instance.
        Qualifier named = QualifierKt.named("logger_retrofit");
        Object create = ((Retrofit) single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), named, null)).create(SignatureApi.class);
        // The null check guards the Java return value of create before the cast to SignatureApi.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (SignatureApi) create;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return invoke((Scope) o1, (ParametersHolder) o2);
    }
}
