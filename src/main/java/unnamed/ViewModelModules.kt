/*
 * Builds one Koin module, once, when the object is first used, and it tells Koin how to create
 * each listed view model. Koin resolves every get() from the type of that constructor parameter,
 * so a screen that asks for one of these view models gets it with its dependencies filled in.
 */
package unnamed

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module of the view models no other module binds.
 */
object ViewModelModules {

    private val module: Module = module {
        viewModel { SessionTokenViewModel(get(), get(), get()) }
        viewModel { CartableContainerViewModel() }
        viewModel { ChequebookRequestViewModel(get(), get(), get()) }
        viewModel { ChakadProfileViewModel(get(), get(), get(), get(), get(), get()) }
        // The type argument pins which binding Koin supplies for this parameter.
        viewModel { PichakRegisterViewModel(get<ApiRepository>()) }
        // one activity-scoped instance holds the receivers the pichak screens share
        viewModel { ChequeReceiverViewModel(get()) }
        // the chakad screens' view models over the cheque service
        viewModel { ChequeRequestSelectViewModel(get()) }
        viewModel { ChequeSheetListViewModel(get()) }
        viewModel { ChakadIssueViewModel(get()) }
        viewModel { ChequeIssuingViewModel(get()) }
        viewModel { ChequeIssuingConfirmViewModel(get(), get()) }
        viewModel { ChequeInquiryViewModel(get()) }
        viewModel { CashChequeViewModel(get()) }
        viewModel { ChequeConfirmViewModel(get()) }
        // the chakad OTP sheet (transfer and return) asks its host for it
        viewModel { OtpViewModel(get(), get(), get()) }
    }

    @JvmStatic
    fun getModule(): Module = module
}
