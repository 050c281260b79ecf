package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the chakad revoke use case (the request after the signed step) over the cheque service;
 * the revoke cheque view model requests it.
 */
public final class ChakadSignatureDataSourceProvider extends Lambda<ChakadRevokeChequeUseCase> implements Function2<Scope, ParametersHolder, ChakadRevokeChequeUseCase> {
    public static final ChakadSignatureDataSourceProvider INSTANCE = new ChakadSignatureDataSourceProvider();

    public ChakadSignatureDataSourceProvider() {
        super(2);
    }

    @Override
    public final ChakadRevokeChequeUseCase invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChakadRevokeChequeUseCase((ChequeService) single.get(JvmClassMappingKt.getKotlinClass(ChequeService.class), null, null));
    }
}
