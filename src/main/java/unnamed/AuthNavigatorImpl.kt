/*
 * Each authorize call builds and shows a fresh BiometricPrompt. It first tries to prepare a
 * signing Signature from the keystore key, then chooses strong or weak authenticators by whether
 * that worked. The prompt's success or error callback becomes one UserAuthResult, delivered to the
 * caller's lambda or to the activity. Nothing is kept between calls.
 */
package unnamed

import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import ir.dradevo.kilid.R
import ir.dradevo.kilid.common.domain.model.UserAuthInput
import ir.dradevo.kilid.common.domain.model.UserAuthResult
import java.security.Signature

/**
 * The biometric prompt (androidx.biometric) every signed action goes through.
 *
 * Before the prompt a SHA256withRSA [Signature] is initialised with the device's private key
 * ("pushe" in the AndroidKeyStore, created with setUserAuthenticationRequired) and passed to the
 * prompt as its CryptoObject, so the key is unlocked by this authentication. The verified result
 * carries that same Signature object, which the callers then use to sign (or tag a request with).
 * When the device has no such key yet (before registration) the prompt still has to be passed,
 * and the result carries no signature.
 *
 * A cancelled or failed prompt gives an unverified result; a finger that does not match only
 * lets the prompt ask again.
 */
object AuthNavigatorImpl : AuthNavigator {

    private const val SIGNATURE_ALGORITHM = "SHA256withRSA"

    override fun authorize(
        userAuthInput: UserAuthInput,
        activity: BaseActivity,
        onResult: ((UserAuthResult) -> Unit)?
    ) {
        // The target is chosen once, so both callbacks deliver the same way. With no lambda, every
        // result, verified or not, goes to handleAuthResult.
        val deliver: (UserAuthResult) -> Unit = onResult ?: { activity.handleAuthResult(it) }
        // The Signature has to be initialised before the prompt, because a CryptoObject wraps an
        // operation that is already initialised.
        val signature = initSignature()

        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                // The result's own CryptoObject is not read: the Signature that was initialised
                // above and handed to the prompt is the one the authentication unlocked.
                deliver(result(userAuthInput, true, signature))
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                when (errorCode) {
                    // Lockouts get their own messages. Cancels by the user, the negative button or
                    // the system stay silent, since the user already knows. Any other code shows a
                    // generic toast.
                    BiometricPrompt.ERROR_LOCKOUT ->
                        Toast.makeText(activity, R.string.biometric_lockout, Toast.LENGTH_LONG).show()
                    BiometricPrompt.ERROR_LOCKOUT_PERMANENT ->
                        Toast.makeText(activity, R.string.biometric_lockout_permanent, Toast.LENGTH_LONG).show()
                    BiometricPrompt.ERROR_USER_CANCELED,
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON,
                    BiometricPrompt.ERROR_CANCELED -> {}
                    else -> Toast.makeText(activity, R.string.biometric_generic_error, Toast.LENGTH_LONG).show()
                }
                // Every error, silent cancels included, still delivers an unverified result, so
                // the caller is never left waiting for an answer.
                deliver(result(userAuthInput, false, null))
            }
        }

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.authentication))
            .setSubtitle(activity.getString(R.string.fingerprint_description))
            .setNegativeButtonText(activity.getString(R.string.cancel))
            // a passive biometric (face) may complete without the confirm tap when the caller asks
            .setConfirmationRequired(!userAuthInput.bypassConfirmMode)
            .setAllowedAuthenticators(
                if (signature != null) BiometricManager.Authenticators.BIOMETRIC_STRONG
                else BiometricManager.Authenticators.BIOMETRIC_WEAK
            )
            .build()

        // The main executor runs the callbacks on the UI thread, where the toasts and the result
        // delivery happen.
        val prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback)
        if (signature != null) {
            prompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(signature))
        } else {
            prompt.authenticate(promptInfo)
        }
    }

    /** A signing Signature over the device key, or null when the device has no key (yet). */
    private fun initSignature(): Signature? = try {
        // getPrivateKey returning null gives a null Signature, not an exception.
        KeyStoreHelper.getPrivateKey()?.let { privateKey ->
            Signature.getInstance(SIGNATURE_ALGORITHM).apply { initSign(privateKey) }
        }
    } catch (e: Exception) {
        // A key invalidated by a new enrolment cannot be initialised any more.
        AppLogger.logException(e)
        // Any failure becomes null, so the prompt falls back to the weak, key-less mode instead of
        // not showing at all.
        null
    }

    /**
     * action, view and paymentRequest are copied from the input, so the receiver can tell which
     * request this answer belongs to.
     */
    private fun result(input: UserAuthInput, verified: Boolean, signature: Signature?) =
        UserAuthResult(verified, input.action, input.view, input.paymentRequest, signature)
}
