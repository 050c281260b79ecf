/*
 * The holder keeps only the application context and answers whether a network is up.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

/** The application context, for the parts of the HTTP stack that ask the device. */
class ContextHolder(context: Context) {

    /**
     * The application context avoids holding an activity. The fallback covers a context whose
     * applicationContext is null.
     */
    val context: Context = context.applicationContext ?: context

    /** Whether the device has a connected network. */
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        // Without a ConnectivityManager this reports connected, so the request proceeds.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return true
        // No active network gives false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
