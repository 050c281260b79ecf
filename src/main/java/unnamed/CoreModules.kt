/*
 * The Koin module declares singletons and exposes them to Java through getModule. Each definition
 * is created once, on its first injection.
 */
package unnamed

import com.squareup.picasso.Downloader
import com.squareup.picasso.OkHttp3Downloader
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Koin module of the start-up path: the device's signature state (AuthManager, also the
 * SecurityService of the deactivate dialog), the session lock and auth events, the signature
 * status the splash screen follows, the splash screen's start-up helpers and Picasso's downloader
 * (the app's HTTP client, BaseApplication.initImageLoader).
 */
object CoreModules {

    private val module: Module = module {
        // One AuthManager instance answers requests for both AuthManager and SecurityService.
        single { AuthManager() } bind SecurityService::class
        single { AuthEventStore() }
        single { SessionChecker() }
        // Koin hands out SessionManager's own instance rather than building a second one.
        single { SessionManager.instance() }
        single { SignatureStatusProvider() }
        single { AppInitializer() }
        single { NotificationHelper(androidContext()) }
        // OkHttpClient must come from another loaded module, or resolving Downloader fails when it
        // is first requested.
        single<Downloader> { OkHttp3Downloader(get<OkHttpClient>()) }
    }

    /**
     * JvmStatic lets Java call CoreModules.getModule() without going through INSTANCE.
     */
    @JvmStatic
    fun getModule(): Module = module
}
