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
    }

    @JvmStatic
    fun getModule(): Module = module
}
