package unnamed

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin module of the start area's view models: the root screen's unlock by signature. */
object DomainModules {

    private val module: Module = module {
        viewModel { SignatureViewModel(get(), get(), get()) }
    }

    @JvmStatic
    fun getModule(): Module = module
}
