/*
 * Enqueues the change-password call and passes its outcome to the caller's RestCallback: the whole
 * Response on success, the ResponseError on failure. The national id is read from UserInfo at the
 * moment of the call.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.model.body.PasswordBody
import retrofit2.Response
import java.security.Signature

/**
 * Sets the internet-banking password ({nid}/password); the request is signed with the signature
 * the user's biometric check unlocked.
 */
class PasswordService(private val api: PaymentRestClient) {

    fun setPassword(body: PasswordBody, callback: RestCallback<Response<*>?>, signature: Signature?) {
        api.changePassword(UserInfo.nationalId, body, signature).enqueue(object : BaseRestCallback<Int>() {
            // The caller gets the whole Response, not just its body, so it can read the status
            // itself.
            override fun onResponse(response: Response<*>) {
                callback.onSuccess(response)
            }

            override fun onError(error: ResponseError) {
                callback.onError(error)
            }
        })
    }
}
