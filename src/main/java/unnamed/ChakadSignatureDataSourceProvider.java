package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the chakad signature data source over the cheque service; the revoke cheque view model
 * requests it.
 */
public final class ChakadSignatureDataSourceProvider extends Lambda implements Function2<Scope, ParametersHolder, ChakadSignatureDataSource> {
    public static final ChakadSignatureDataSourceProvider INSTANCE = new ChakadSignatureDataSourceProvider();

    public ChakadSignatureDataSourceProvider() {
        super(2);
    }

    @Override
    public final ChakadSignatureDataSource invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChakadSignatureDataSource((ChequeService) single.get(JvmClassMappingKt.getKotlinClass(ChequeService.class), null, null));
    }
}
