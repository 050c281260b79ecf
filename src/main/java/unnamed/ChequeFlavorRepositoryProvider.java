/*
 * Koin definition function building the ChequeFlavorRepository from a ChequeSettingsRepository and
 * a Flavor. ModuleConfig registers it first among its singletons.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChequeFlavorRepositoryProvider extends Lambda<ChequeFlavorRepository> implements Function2<Scope, ParametersHolder, ChequeFlavorRepository> {
    public static final ChequeFlavorRepositoryProvider INSTANCE = new ChequeFlavorRepositoryProvider();

    public ChequeFlavorRepositoryProvider() {
        super(2);
    }

    @Override
    public final ChequeFlavorRepository invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Neither dependency is declared in ModuleConfig, so both come from other loaded modules.
        // The one repository built here is then shared by ChequeSearchViewModel and
        // ChequeUnlockViewModel.
        return new ChequeFlavorRepository((ChequeSettingsRepository) single.get(JvmClassMappingKt.getKotlinClass(ChequeSettingsRepository.class), null, null), (Flavor) single.get(JvmClassMappingKt.getKotlinClass(Flavor.class), null, null));
    }
}
