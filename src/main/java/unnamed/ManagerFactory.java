/*
 * Koin definition lambda that builds the SettingsStore singleton as a SettingsStoreImpl over the
 * scope's PaymentRestClient.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ManagerFactory extends Lambda implements Function2 {
    public static final ManagerFactory INSTANCE = new ManagerFactory();

    public ManagerFactory() {
        super(2);
    }

    public final SettingsStore invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The get carries no name and so matches the unqualified PaymentRestClient definition. The
        // store therefore shares that proxy with the other PaymentRestClient-based factories.
        return new SettingsStoreImpl((PaymentRestClient) single.get(Reflection.getOrCreateKotlinClass(PaymentRestClient.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Koin's SingleInstanceFactory calls this untyped form, and the casts restore the typed
        // call.
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
