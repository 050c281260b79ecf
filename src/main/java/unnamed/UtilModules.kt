package unnamed

import android.content.Context
import android.content.SharedPreferences
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module of the app-wide helpers: the default shared preferences (UserInfo, SmsActivationInfo
 * and the settings screens read them), the event bus and the flavour settings.
 */
object UtilModules {

    private val module: Module = module {
        single<SharedPreferences> {
            val context = androidContext()
            context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        }
        single { EventBus.getDefault() }
        single { Flavor() }
    }

    @JvmStatic
    fun getModule(): Module = module
}
