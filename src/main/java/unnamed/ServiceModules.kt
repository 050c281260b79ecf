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
    }

    @JvmStatic
    fun getModule(): Module = module
}
