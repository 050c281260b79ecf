/*
 * Holds no state: each requestVerification call hands the national code, a new listener, the given
 * KilidApi and the optional signature to KeyManager.verifyRequest. The listener only forwards, so
 * the caller's RestServiceCallback receives exactly what KeyManager reports, the nullable result
 * and the status code included.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.RequestVerificationResult
import ir.dradevo.kilid.common.domain.model.ResponseError
import java.security.Signature

/**
 * Asks the bank to send a verification code to the phone registered for a national code
 * (`POST {nid}/verification`, signed with the unlocked signature when there is one). The callback
 * gets the result (the code's lifetime in seconds) with the HTTP status, or the error.
 */
class VerificationViewModel(private val keyManager: KeyManager) {

    fun requestVerification(
        nationalCode: String,
        callback: RestServiceCallback<RequestVerificationResult>,
        api: KilidApi,
        signature: Signature?
    ) {
        // verifyRequest takes its arguments in a different order from this method: code, listener,
        // api, then signature; a null signature is passed on as is.
        keyManager.verifyRequest(nationalCode, object : RequestListener<RequestVerificationResult> {
            override fun onSuccess(result: RequestVerificationResult?, code: Int) {
                callback.onSuccess(result, code)
            }

            override fun onError(error: ResponseError?) {
                callback.onError(error)
            }
        }, api, signature)
    }
}

/** The same requester under the name the code-verification screen uses (its resend). */
typealias VerifyViewModel = VerificationViewModel
