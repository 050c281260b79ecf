package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module of the repositories no other module binds: the token store (DataStore of the JWT
 * pair) and the authentication repository over the bank API.
 */
object RepositoryModules {

    private val module: Module = module {
        single { TokenStore(androidContext()) }
        single { AuthRepository(get(), get()) }
    }

    @JvmStatic
    fun getModule(): Module = module
}
