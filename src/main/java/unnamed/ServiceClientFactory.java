/*
 * Koin definition lambda that builds the SignatureRepository singleton as a
 * SignatureRepositoryImpl over the scope's ChequeService2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ServiceClientFactory extends Lambda implements Function2 {
    public static final ServiceClientFactory INSTANCE = new ServiceClientFactory();

    public ServiceClientFactory() {
        super(2);
    }

    public final SignatureRepository invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The client passed here is the main_retrofit ChequeService2 proxy, not the
        // logger_retrofit SignatureApi, so this repository shares the main client's cached
        // instance.
        return new SignatureRepositoryImpl((ChequeService2) single.get(Reflection.getOrCreateKotlinClass(ChequeService2.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
