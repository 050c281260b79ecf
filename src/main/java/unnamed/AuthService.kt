/*
 * Wraps PaymentRestClient calls in callbacks. Every call reads the current user's national id from
 * UserInfo and is enqueued asynchronously. BaseRestCallback's success and error are then passed on
 * to the caller's RestCallback or RestServiceCallback. The service keeps no state besides the
 * client.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.PublicKeyWrapper
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.model.UserRest
import ir.dradevo.kilid.model.body.PushAuthActivateBody
import retrofit2.Response
import java.security.Signature

/**
 * The activation and push-approval calls of the bank API: the user's profile once activated,
 * the push activation request, the registration of the signature public key (answered with the
 * tracking code), and the user's approval or rejection of a login request sent by push.
 */
class AuthService(private val api: PaymentRestClient) {

    /** The user (name, CIF, avatar) as UserRest. */
    fun getUser(callback: RestCallback<Any?>) {
        // The body is passed on untyped, so a null body reaches onSuccess as null.
        api.getUserName(UserInfo.nationalId).enqueue(object : BaseRestCallback<UserRest>() {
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
        // The caller's own BaseRestCallback receives the response directly, with no adapting in
        // between.
        api.activatePushAuth(body, UserInfo.nationalId).enqueue(callback)
    }

    /**
     * Registers the signature public key through [api] (this service's client unless another is given);
     * the callback gets the tracking code and the HTTP status.
     */
    @JvmOverloads
    fun sendPublicKey(wrapper: PublicKeyWrapper, callback: RestServiceCallback<String>, api: KilidApi = this.api) {
        // The parameter api shadows the field, so the call goes to whichever client was passed in.
        api.registerPublicKey(UserInfo.nationalId, wrapper).enqueue(object : BaseRestCallback<String>() {
            override fun onResponse(response: Response<*>) {
                // The HTTP status is passed along with the tracking code, so the caller can tell
                // the success codes apart.
                callback.onSuccess(response.body() as String?, response.code())
            }

            override fun onError(error: ResponseError) {
                callback.onError(error)
            }
        })
    }

    /**
     * Approves the login request [uuid] the bank pushed to this device, signed with the signature
     * the AUTH prompt unlocked when there is one.
     */
    @JvmOverloads
    fun confirmRequest(uuid: String?, callback: RestCallback<Void?>, signature: Signature? = null) {
        // The signature goes to the client as it is; it is null when the prompt had no key.
        api.confirmAuthRequest(UserInfo.nationalId, uuid, signature).enqueue(voidCallback(callback))
    }

    /** Rejects the login request [uuid] the bank pushed to this device. */
    fun rejectRequest(uuid: String?, callback: RestCallback<Void?>) {
        api.rejectAuthRequest(UserInfo.nationalId, uuid).enqueue(voidCallback(callback))
    }

    /**
     * Shared by confirm and reject. Any 2xx reports success with null, since the body is Void, and
     * errors pass through unchanged.
     */
    private fun voidCallback(callback: RestCallback<Void?>) = object : BaseRestCallback<Void>() {
        override fun onResponse(response: Response<*>) {
            callback.onSuccess(null)
        }

        override fun onError(error: ResponseError) {
            callback.onError(error)
        }
    }
}
