/*
 * Koin definition function that constructs the ChakadRevokeChequeTbsUseCase around the scope's
 * ChequeService. ModuleConfig's singleton registration keeps that one instance for every later
 * request.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the signed (TBS) chakad revoke use case over the cheque service; the revoke cheque view
 * model requests it.
 */
public final class ChakadRevokeDataSourceProvider extends Lambda<ChakadRevokeChequeTbsUseCase> implements Function2<Scope, ParametersHolder, ChakadRevokeChequeTbsUseCase> {
    /**
     * Shared stateless instance referenced by the bean definition.
     */
    public static final ChakadRevokeDataSourceProvider INSTANCE = new ChakadRevokeDataSourceProvider();

    public ChakadRevokeDataSourceProvider() {
        super(2);
    }

    @Override
    public final ChakadRevokeChequeTbsUseCase invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ModuleConfig indexes this result under ChakadRevokeChequeTbsUseCase alone, with no
        // secondary types, so a lookup by any supertype will not find it.
        return new ChakadRevokeChequeTbsUseCase((ChequeService) single.get(JvmClassMappingKt.getKotlinClass(ChequeService.class), null, null));
    }
}
