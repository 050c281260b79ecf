/*
 * Koin definition lambda that builds the ProfileRepository singleton as a ProfileRepositoryImpl
 * over the scope's PaymentRestClient.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ApiServiceFactory extends Lambda implements Function2 {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        super(2);
    }

    public final ProfileRepository invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // PaymentRestClient is one cached proxy from the main_retrofit Retrofit, so this
        // repository gets the same object as the deposit, history, settings and other
        // PaymentRestClient-based factories.
        return new ProfileRepositoryImpl((PaymentRestClient) single.get(Reflection.getOrCreateKotlinClass(PaymentRestClient.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
