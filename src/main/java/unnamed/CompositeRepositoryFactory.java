package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Singleton-scoped factory for ChequeRepository; needs both PaymentRestClient and ChequeService2,
 * each resolved unqualified from the scope.
 */
public final class CompositeRepositoryFactory extends Lambda implements Function2 {
    public static final CompositeRepositoryFactory INSTANCE = new CompositeRepositoryFactory();

    public CompositeRepositoryFactory() {
        super(2);
    }

    public final ChequeRepository invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Argument order matters: PaymentRestClient first, then ChequeService2, as the constructor
        // expects.
        return new ChequeRepositoryImpl((PaymentRestClient) single.get(Reflection.getOrCreateKotlinClass(PaymentRestClient.class), null, null), (ChequeService2) single.get(Reflection.getOrCreateKotlinClass(ChequeService2.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
