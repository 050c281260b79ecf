/*
 * Koin definition lambda that turns the Retrofit registered under the name main_retrofit into a
 * ChequeService2 client, which eight other factories in this package depend on.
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

public final class ApiClientProvider extends Lambda implements Function2 {
    public static final ApiClientProvider INSTANCE = new ApiClientProvider();

    public ApiClientProvider() {
        super(2);
    }

    public final ChequeService2 invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The name qualifier selects one Retrofit among several, so an unnamed Retrofit definition
        // would not satisfy this lookup.
        Qualifier named = QualifierKt.named("main_retrofit");
        Object create = ((Retrofit) single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), named, null)).create(ChequeService2.class);
        // create is a Java call with a platform type, so its result is checked for null before the
        // cast.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (ChequeService2) create;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
