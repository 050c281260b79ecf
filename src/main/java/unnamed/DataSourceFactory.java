/*
 * Koin definition lambda that builds the FavoriteDataSource singleton as a
 * FavoriteRemoteDataSource over both main_retrofit clients, ChequeService2 and PaymentRestClient.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DataSourceFactory extends Lambda implements Function2 {
    public static final DataSourceFactory INSTANCE = new DataSourceFactory();

    public DataSourceFactory() {
        super(2);
    }

    public final FavoriteDataSource invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates the arguments left to right, so ChequeService2 is resolved, and created
        // if new, before PaymentRestClient. If either get fails, nothing is constructed.
        return new FavoriteRemoteDataSource((ChequeService2) single.get(Reflection.getOrCreateKotlinClass(ChequeService2.class), null, null), (PaymentRestClient) single.get(Reflection.getOrCreateKotlinClass(PaymentRestClient.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
