/*
 * Answers two independent questions about the device by asking system services on every call, with
 * nothing cached. The two properties are aliases that call these methods.
 */
package unnamed

import android.app.KeyguardManager
import android.content.Context
import androidx.biometric.BiometricManager

/**
 * The device's own protection: whether a secure screen lock (PIN, pattern, password) is set, and
 * the biometric status (BiometricManager.canAuthenticate for weak biometrics: 0 = ready, 11 = no
 * fingerprint enrolled, 12 = no hardware ...).
 */
class SecurityChecker(private val context: Context) {

    fun isDeviceSecure(): Boolean {
        // A missing keyguard service reads as not secure instead of failing, because the null-safe
        // result is compared with true.
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
        return keyguardManager?.isDeviceSecure == true
    }

    /**
     * Only weak-class biometrics are asked about, so a device with just a weak sensor enrolled
     * still reports 0.
     */
    fun getAuthenticationStatus(): Int =
        BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)

    /** [isDeviceSecure] as the security-settings screen reads it. */
    val isSecureLockSet: Boolean
        get() = isDeviceSecure()

    /** [getAuthenticationStatus] as the security-settings screen reads it. */
    val lockStatus: Int
        get() = getAuthenticationStatus()
}
