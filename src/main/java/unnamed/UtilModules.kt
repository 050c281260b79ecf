/*
 * Declares one Koin module of single definitions, built once when UtilModules is first used;
 * getModule hands out that same Module object for loading into Koin, and each definition is
 * created on its first request.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin module of the app-wide helpers: the default shared preferences (UserInfo, SmsActivationInfo
 * and the settings screens read them), the event bus, the flavour settings and the string tables
 * of the payment-request view model.
 */
object UtilModules {

    private val module: Module = module {
        single<SharedPreferences> {
            val context = androidContext()
            // The package name plus "_preferences" in private mode is the file the framework's
            // default shared preferences use, so this instance reads the same values as
            // PreferenceManager.getDefaultSharedPreferences.
            context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        }
        single { EventBus.getDefault() }
        single { Flavor() }
        single { SayyadCodeParser() }
        // the payment-request view model resolves its two string tables by these names
        single { StringIdToStringRes(androidContext()) }
        // Each single is its own instance: the unqualified binding and the two named ones give
        // three distinct StringIdToStringRes objects.
        single(named("StringIdToStringRes")) { StringIdToStringRes(androidContext()) }
        single(named("StringArgToStringRes")) { StringIdToStringRes(androidContext()) }
    }

    @JvmStatic
    fun getModule(): Module = module
}
