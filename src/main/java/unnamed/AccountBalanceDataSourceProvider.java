package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the balance data source over the cheque service; the balances view model requests it.
 */
public final class AccountBalanceDataSourceProvider extends Lambda implements Function2<Scope, ParametersHolder, AccountBalanceDataSource> {
    public static final AccountBalanceDataSourceProvider INSTANCE = new AccountBalanceDataSourceProvider();

    public AccountBalanceDataSourceProvider() {
        super(2);
    }

    @Override
    public final AccountBalanceDataSource invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountBalanceDataSource((ChequeService) single.get(JvmClassMappingKt.getKotlinClass(ChequeService.class), null, null));
    }
}
