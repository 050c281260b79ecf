/*
 * Koin definition lambda that builds the PaymentRequestRepository singleton from
 * PaymentRestClient, ChequeService2 and the Android Context held by Koin.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ServiceFactory extends Lambda implements Function2 {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(2);
    }

    public final PaymentRequestRepository invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The arguments resolve left to right. androidContext reads the Context Koin was started
        // with, and the call fails if none was given, so this repository can only be built in a
        // Koin instance started with an Android context.
        return new PaymentRequestRepositoryImpl((PaymentRestClient) single.get(Reflection.getOrCreateKotlinClass(PaymentRestClient.class), null, null), (ChequeService2) single.get(Reflection.getOrCreateKotlinClass(ChequeService2.class), null, null), ModuleExtKt.androidContext(single));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
