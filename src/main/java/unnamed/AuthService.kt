package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.PublicKeyWrapper
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.model.body.PushAuthActivateBody
import retrofit2.Response

/**
 * The activation and push-approval calls of the bank API: the user's profile once activated,
 * the push activation request, the registration of the signature public key (answered with the
 * tracking code), and the user's approval or rejection of a login request sent by push.
 */
class AuthService(private val api: PaymentRestClient) {

    /** The user (name, CIF, avatar) as UserRest. */
    fun getUser(callback: RestCallback<Any?>) {
        api.getUserName(UserInfo.nationalId).enqueue(object : BaseRestCallback<Any?>() {
            override fun onResponse(response: Response<*>) {
                callback.onSuccess(response.body())
            }

            override fun onError(error: ResponseError) {
                callback.onError(error)
            }
        })
    }

    /** Asks the bank to confirm the activation of this device by a push on the user's other device. */
    fun activatePush(body: PushAuthActivateBody, callback: BaseRestCallback<Void>) {
        api.activatePushAuth(body, UserInfo.nationalId).enqueue(callback)
    }

    /** Registers the signature public key; the callback gets the tracking code and the HTTP status. */
    fun sendPublicKey(wrapper: PublicKeyWrapper, callback: RestServiceCallback) {
        api.registerPublicKey(UserInfo.nationalId, wrapper).enqueue(object : BaseRestCallback<String>() {
            override fun onResponse(response: Response<*>) {
                callback.onSuccess(response.body(), response.code())
            }

            override fun onError(error: ResponseError) {
                callback.onError(error)
            }
        })
    }

    /** Approves the login request [uuid] the bank pushed to this device. */
    fun confirmRequest(uuid: String, callback: RestCallback<Void?>) {
        api.confirmAuthRequest(UserInfo.nationalId, uuid).enqueue(voidCallback(callback))
    }

    /** Rejects the login request [uuid] the bank pushed to this device. */
    fun rejectRequest(uuid: String, callback: RestCallback<Void?>) {
        api.rejectAuthRequest(UserInfo.nationalId, uuid).enqueue(voidCallback(callback))
    }

    private fun voidCallback(callback: RestCallback<Void?>) = object : BaseRestCallback<Void>() {
        override fun onResponse(response: Response<*>) {
            callback.onSuccess(null)
        }

        override fun onError(error: ResponseError) {
            callback.onError(error)
        }
    }
}
