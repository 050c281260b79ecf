/*
 * Koin definition lambda that builds the ChequeService singleton as a ChequeServiceImpl wrapping
 * the ChequeService2 client.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ClientWrapperFactory extends Lambda implements Function2 {
    public static final ClientWrapperFactory INSTANCE = new ClientWrapperFactory();

    public ClientWrapperFactory() {
        super(2);
    }

    public final ChequeService invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ChequeService and ChequeService2 are separate keys. A get of ChequeService returns this
        // wrapper, while a get of ChequeService2 returns the raw Retrofit proxy held inside it.
        return new ChequeServiceImpl((ChequeService2) single.get(Reflection.getOrCreateKotlinClass(ChequeService2.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
