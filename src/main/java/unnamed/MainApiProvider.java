/*
 * Koin definition lambda that turns the main_retrofit Retrofit into a PaymentRestClient client,
 * which eight other factories in this package resolve.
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

public final class MainApiProvider extends Lambda implements Function2 {
    public static final MainApiProvider INSTANCE = new MainApiProvider();

    public MainApiProvider() {
        super(2);
    }

    public final PaymentRestClient invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ApiClientProvider uses the same name, so ChequeService2 and PaymentRestClient are two
        // proxies created from one Retrofit instance.
        Qualifier named = QualifierKt.named("main_retrofit");
        Object create = ((Retrofit) single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), named, null)).create(PaymentRestClient.class);
        // create returns a platform type, so a null result is rejected here instead of reaching
        // callers.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (PaymentRestClient) create;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
