/*
 * Koin definition function that builds the ChequeInquiryDataSource over ChequeService. Its
 * Kind.Singleton registration in ModuleConfig makes it one shared instance.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChequeInquiryDataSourceProvider extends Lambda<ChequeInquiryDataSource> implements Function2<Scope, ParametersHolder, ChequeInquiryDataSource> {
    public static final ChequeInquiryDataSourceProvider INSTANCE = new ChequeInquiryDataSourceProvider();

    public ChequeInquiryDataSourceProvider() {
        super(2);
    }

    @Override
    public final ChequeInquiryDataSource invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ChequeSearchViewModelFactory requests it. ChequeService must be declared in another
        // loaded module for this lookup to succeed.
        return new ChequeInquiryDataSource((ChequeService) single.get(JvmClassMappingKt.getKotlinClass(ChequeService.class), null, null));
    }
}
