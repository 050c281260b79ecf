/*
 * Reads device and app facts on demand from the application context and from Build, querying again
 * on every call with nothing cached. ANDROID_ID is read through the context's content resolver. A
 * null Build.MODEL becomes an empty string.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import ir.dradevo.kilid.app.BaseApplication

/**
 * Facts about this device and the installed app, for request bodies and the screens that show them.
 * VerificationBody reaches it as DeviceUtils.
 */
object DeviceInfo {

    /**
     * The device's ANDROID_ID, the id the server ties push activation to; null without a context.
     */
    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String? {
        val context = BaseApplication.getContext() ?: return null
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * The device model, e.g. "Pixel 7"; callers add the maker themselves where they need it.
     */
    @JvmStatic
    fun getDeviceName(): String = Build.MODEL ?: ""

    /**
     * The installed app's version name from the package manager; empty when it cannot be read.
     */
    @JvmStatic
    fun getVersionName(): String {
        val context = BaseApplication.getContext() ?: return ""
        // Catches any Exception, NameNotFoundException included, and the elvis covers a package
        // whose versionName is null; both paths return the empty string.
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
