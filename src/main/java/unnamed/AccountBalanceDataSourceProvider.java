/*
 * Koin definition function that constructs a BalanceUseCase from the scope's ChequeService.
 * ModuleConfig registers it with Kind.Singleton, so the instance is built lazily on first lookup
 * and then reused.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the balance use case over the cheque service; the balances view model requests it.
 */
public final class AccountBalanceDataSourceProvider extends Lambda<BalanceUseCase> implements Function2<Scope, ParametersHolder, BalanceUseCase> {
    /**
     * Single stateless instance handed to the bean definition in ModuleConfig.
     */
    public static final AccountBalanceDataSourceProvider INSTANCE = new AccountBalanceDataSourceProvider();

    public AccountBalanceDataSourceProvider() {
        super(2);
    }

    @Override
    public final BalanceUseCase invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ChequeService has no definition in ModuleConfig, so another loaded module must supply it
        // or this lookup throws on first resolution.
        return new BalanceUseCase((ChequeService) single.get(JvmClassMappingKt.getKotlinClass(ChequeService.class), null, null));
    }
}
