/*
 * Reports whether biometric hardware at the weak class is present and usable.
 */
package unnamed

import android.content.Context
import androidx.biometric.BiometricManager

/** Whether the device has biometric (fingerprint) hardware the app can use. */
class FingerprintChecker(private val context: Context) {

    fun isAvailable(): Boolean =
        when (BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            // Only these three hardware errors give false; a device with no enrolled fingerprint
            // still gives true.
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE,
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE,
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> false
            else -> true
        }
}
