/*
 * Koin definition lambda that builds the DepositRepository singleton as a DepositRepositoryImpl
 * over the scope's PaymentRestClient.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ApiHolderFactory extends Lambda implements Function2 {
    public static final ApiHolderFactory INSTANCE = new ApiHolderFactory();

    public ApiHolderFactory() {
        super(2);
    }

    public final DepositRepository invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The unqualified get returns the cached PaymentRestClient proxy from MainApiProvider, and
        // creates it first if this is the earliest request for it.
        return new DepositRepositoryImpl((PaymentRestClient) single.get(Reflection.getOrCreateKotlinClass(PaymentRestClient.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
