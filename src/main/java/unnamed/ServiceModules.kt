/*
 * Declares Koin bindings. Most are factories, so each injection builds a new use case; a few are
 * singles shared for the life of the app. Each get() resolves a dependency from the other modules
 * when the object is created, and getModule exposes the one module for startup.
 */
package unnamed

import org.greenrobot.eventbus.EventBus
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module of the use cases no other module binds.
 */
object ServiceModules {

    private val module: Module = module {
        // Factory bindings hold no shared state, because every request gets a fresh object.
        factory { SharedPrefUseCase() }
        factory { UnsetKeyUseCase(get()) }
        factory { DeleteTokensUseCase(get()) }
        factory { PayTypesInteractor(get()) }
        // A single keeps one presenter or service for every screen that injects it, so any state
        // it holds is shared across those screens.
        single { CeremonyPresenter(get<PaymentRequestRepository>()) }
        // one bus per multi-row form, bridged to the app bus
        factory { PaymentRequestPresenter(get<EventBus>()) }
        single { DocumentService(get<PaymentRestClient>()) }
        // the deposit rules screen injects it as its rule service
        single<RequestManager> { UserInfoRequestManager(get<ApiService>()) }
        single { DialogViewModel(get<ChequeService2>()) }
        // AuthDataSource resolves to the AuthRepository object obtained at its first request, and
        // that same object is then kept for every later request.
        single<AuthDataSource> { get<AuthRepository>() }
        // the chakad / cheque-book use cases over the cheque service
        factory { ChakadUseCase(get()) }
        factory { RevokeCertUseCase(get()) }
        factory { TransferChequeUseCase(get()) }
        factory { RequestedChequebooksUseCase(get()) }
        factory { InquiryChequebookUseCase(get()) }
        factory { RequestChequebookUseCase(get()) }
        factory { ProfileActivationUseCase(get()) }
        factory { CreateProfileUseCase(get()) }
        factory { ProfileUpdateUseCase(get()) }
        factory { UpdateChakadProfileUseCase(get()) }
        factory { DeactivateChakadProfileUseCase(get()) }
        factory { SignatureServiceUseCase() }
        factory { CartableDataFetcher(get()) }
        factory { GetReasonsUseCase(get()) }
        factory { GetCustomerNameUseCase(get()) }
    }

    /**
     * The module is built once, when the object is first used, and every call returns that same
     * Module.
     */
    @JvmStatic
    fun getModule(): Module = module
}
