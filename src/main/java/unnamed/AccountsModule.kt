/*
 * Registers the accounts screens' services as singletons and their view models as Koin view-model
 * definitions, with each dependency filled by get() from this module or another. The old account
 * list's adapters are built over the repositories registered just above them.
 */
package unnamed

import ir.dradevo.kilid.presentation.ui.fragment.AccountListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin definitions of the accounts screens' services and view models (account list, statement,
 * bills, favorites, own cheques, loans, closing, settings, messages) that no other module defines.
 * Java: AccountsModuleKt.getAccountsModule().
 */
val accountsModule = module {
    // A single instance means one pending accounts request for every user of it, since each new
    // call cancels the last.
    single { AccountsRemoteRepository(get()) }
    single { BalancesRepository(get()) }
    single { SmsSettings() }
    single { CloseAccountUseCase(get()) }
    single { MessagesSource(get()) }
    single { VersionService(get()) }
    single { PasswordService(get()) }
    single { DefaultAccountPresenter(get()) }
    single { UserService(get()) }
    single { ChequeInteractor(get()) }
    single { DocumentRepository(get()) }
    single { KeyManager() }
    single { ConfigRepository(get()) }
    single { AuthService(get()) }
    // Built over the AccountsRemoteRepository and BalancesRepository singletons defined above.
    single { AccountsLoader(get()) }
    single { AuthChecker(get()) }
    single { BalanceLoader(get()) }

    // Each view-model owner gets its own instance, unlike the singletons above.
    viewModel { AccountListViewModel(get()) }
    viewModel { LoanInquiryViewModel(get()) }
    viewModel { LoanViewModel(get()) }
    viewModel { CartableMenuViewModel(get()) }
    viewModel { ChequeAmountViewModel(get()) }
    viewModel { PayBillViewModel(get()) }
    viewModel { OtpRequestViewModel(get()) }
    viewModel { ChangeMobileNumberViewModel() }
    viewModel { CardActivationViewModel(get()) }
}
