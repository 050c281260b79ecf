/*
 * Koin factory function that assembles an AccountBalancesViewModel from two scope lookups.
 * ModuleConfig registers it with Kind.Factory, so every request yields a new view model.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The account repository is not declared in this module; only the balance use case is.
 */
public final class AccountBalancesViewModelFactory extends Lambda<AccountBalancesViewModel> implements Function2<Scope, ParametersHolder, AccountBalancesViewModel> {
    public static final AccountBalancesViewModelFactory INSTANCE = new AccountBalancesViewModelFactory();

    public AccountBalancesViewModelFactory() {
        super(2);
    }

    @Override
    public final AccountBalancesViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // BalanceUseCase resolves to the shared singleton from AccountBalanceDataSourceProvider,
        // so all balance view models use one instance. It is resolved first, so it is already
        // built if the AccountRepository lookup then throws.
        return new AccountBalancesViewModel((BalanceUseCase) viewModel.get(JvmClassMappingKt.getKotlinClass(BalanceUseCase.class), null, null), (AccountRepository) viewModel.get(JvmClassMappingKt.getKotlinClass(AccountRepository.class), null, null));
    }
}
