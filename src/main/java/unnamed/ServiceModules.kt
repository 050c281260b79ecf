package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module of the use cases no other module binds.
 */
object ServiceModules {

    private val module: Module = module {
        factory { SharedPrefUseCase() }
        factory { UnsetKeyUseCase(get()) }
        factory { DeleteTokensUseCase(get()) }
        factory { PayTypesInteractor(get()) }
        single { CeremonyPresenter(get<PaymentRequestRepository>()) }
        single { DocumentService(get<PaymentRestClient>()) }
        // the deposit rules screen injects it as its rule service
        single<RequestManager> { UserInfoRequestManager(get<ApiService>()) }
        single { DialogViewModel(get<ChequeService2>()) }
    }

    @JvmStatic
    fun getModule(): Module = module
}
