/*
 * Passes the verifyPhone result back to PhoneVerificationFragment. Errors go to handleError, and a
 * successful response whose body is a VerificationResponse becomes a completeActivation call,
 * using the body's serial as the tracking code.
 */
package ir.dradevo.kilid.presentation.ui.fragment.authenticate

import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.model.VerificationResponse
import retrofit2.Response
import unnamed.BaseRestCallback

class VerificationCallback(private val fragment: PhoneVerificationFragment) : BaseRestCallback<VerificationResponse>() {

    override fun onError(responseError: ResponseError?) {
        fragment.handleError(responseError)
    }

    override fun onResponse(response: Response<*>?) {
        if (fragment.isViewReady().not()) {
            return
        }
        fragment.hideWaitDialog2()
        // An unsuccessful response, or one without a matching body, only closes the wait dialog
        // and leaves the user on the code screen.
        response?.takeIf { it.isSuccessful }?.body()?.let {
            it as? VerificationResponse ?: return
        }
            ?.let { body ->
                fragment.completeActivation(
                    fragment.mPhone,
                    fragment.mNationalCode,
                    body.serial,
                    body.label,
                    body.smsActivationSourceNumber,
                    body.activationByCard,
                    body.activationBySms,
                    body.activationByVideo
                )
            }
    }
}
