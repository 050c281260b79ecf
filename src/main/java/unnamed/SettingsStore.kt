/*
 * Puts the user-data wipe behind an interface; the implementation hands the work to the
 * application object.
 */
package unnamed

import android.content.Context
import ir.dradevo.kilid.app.BaseApplication

/**
 * The user's stored settings as a whole; BaseActivity clears them when the device is deactivated
 * or the session is logged out, before it restarts at the splash screen.
 */
interface SettingsStore {

    /** Wipes the user's data: app files (except native libraries) and every user store. */
    fun clear(context: Context?)
}

/**
 * SettingsStore of the app: clearing runs the application's own data wipe.
 */
class SettingsStoreImpl(private val restClient: PaymentRestClient) : SettingsStore {

    override fun clear(context: Context?) {
        // A null context, or one whose application is not a BaseApplication, falls back to the
        // static instance. If that is null too, nothing is wiped.
        val application = context?.applicationContext as? BaseApplication ?: BaseApplication.getInstance()
        application?.clearApplicationData()
    }
}
