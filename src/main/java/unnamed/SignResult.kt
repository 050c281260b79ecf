/*
 * The class is sealed, so a when over the result is exhaustive; Signed is currently its only case.
 */
package unnamed

import java.security.Signature

/**
 * What an activity hands the session view model after a biometric prompt: Signed carries the
 * unlocked signature of a verified DEACTIVATE request.
 */
sealed class SignResult {

    data class Signed(val signature: Signature) : SignResult()
}
