/*
 * Answers one yes-or-no question, whether the app runs on an emulator, from the device's Build
 * fields and, only when none of them matches, from the operator name the telephony service
 * reports. isEmulator is the single entry point and keeps no state, so every call reads the values
 * anew.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

/**
 * Tells an emulator from a phone by the build properties the common emulators (the SDK's
 * goldfish / ranchu images, Genymotion, BlueStacks, Nox ...) report, and by the operator name
 * they give.
 */
object EmulatorDetector {

    @JvmStatic
    fun isEmulator(context: Context): Boolean {
        // Build fields can come back null from the platform, so each is turned into an empty
        // string, which matches none of the tests below.
        val fingerprint = Build.FINGERPRINT.orEmpty()
        val model = Build.MODEL.orEmpty()
        val manufacturer = Build.MANUFACTURER.orEmpty()
        val brand = Build.BRAND.orEmpty()
        val device = Build.DEVICE.orEmpty()
        val product = Build.PRODUCT.orEmpty()
        val hardware = Build.HARDWARE.orEmpty()
        // The tests are case-sensitive and short-circuit, so the first match ends the call; brand
        // and device must both start with generic to count.
        return fingerprint.startsWith("generic") ||
            fingerprint.startsWith("unknown") ||
            fingerprint.contains("emulator") ||
            model.contains("google_sdk") ||
            model.contains("Emulator") ||
            model.contains("Android SDK built for") ||
            manufacturer.contains("Genymotion") ||
            (brand.startsWith("generic") && device.startsWith("generic")) ||
            product == "google_sdk" ||
            product.contains("sdk_gphone") ||
            product.contains("vbox86p") ||
            product.contains("nox") ||
            hardware.contains("goldfish") ||
            hardware.contains("ranchu") ||
            hardware.contains("vbox86") ||
            hardware.contains("nox") ||
            isEmulatorOperator(context)
    }

    private fun isEmulatorOperator(context: Context): Boolean {
        // With no telephony service the ?. yields null, and String?.equals on null is false
        // against "Android", so this test holds only for that name in any letter case.
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return telephony?.networkOperatorName.equals("Android", ignoreCase = true)
    }
}
