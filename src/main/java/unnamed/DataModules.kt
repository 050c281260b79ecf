/*
 * Builds one Koin module when the object is first used, and getModule always returns that same
 * instance. The factory gives a new SignatureRequestModel on every lookup, while each single is
 * created once and shared; every get() resolves a constructor argument by its type.
 */
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module of the start area's data sources: the root screen's signature check, and the
 * registration and activation calls of the authentication screens.
 */
object DataModules {

    private val module: Module = module {
        factory { SignatureRequestModel() }
        single { SignatureUseCase(get()) }
        single { Canceller(get()) }
        single { KeyPairGenerator(get()) }
        single { VerificationViewModel(get()) }
        single { ActivationViewModel(get(), get()) }
        single { ConfirmViewModel(get()) }
        single { SmsService() }
    }

    @JvmStatic
    fun getModule(): Module = module
}
