/*
 * BiometricManager is asked once, at construction, whether strong biometric authentication is
 * available, and the answer is kept.
 */
package unnamed

import android.content.Context
import androidx.biometric.BiometricManager

/**
 * Whether the device can unlock with a fingerprint (strong biometric). [status] is
 * BiometricManager's answer: 0 (BIOMETRIC_SUCCESS) when a fingerprint is enrolled and usable,
 * otherwise the reason it is not (no hardware, none enrolled, ...). The unlock-type choice is only
 * offered when it is 0.
 */
class ConnectivityChecker(context: Context) {

    /**
     * The value is computed once, so a fingerprint enrolled later shows up only in a new instance.
     */
    val status: Int =
        BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
}
