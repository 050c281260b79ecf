/*
 * A thin pass-through over the repository and the API, where each method hands its callback to one
 * call and returns at once, and the answer arrives later on that callback. Only push activation
 * goes to the API directly, and it sends the user's national id from UserInfo along with the body.
 * The other calls go through ApiRepository unchanged.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.model.UserRest
import ir.dradevo.kilid.model.body.PushAuthActivateBody
import ir.dradevo.kilid.model.body.RemoteActivationValidationBody
import ir.dradevo.kilid.model.body.SmsActivationBody
import retrofit2.Callback

/**
 * The activation calls of the sign-confirm screen (a Koin single over the API repository): push
 * activation, the remote-activation validation and register step, the activation check by the
 * user call, and activation by SMS.
 */
class ActivationViewModel(private val repository: ApiRepository, private val api: KilidApi) {

    /** Asks the bank to confirm this device by a push on the user's other device. */
    fun pushAuthActivate(body: PushAuthActivateBody, callback: BaseRestCallback<*>) {
        // The call runs asynchronously, and its response or failure reaches the given callback,
        // handed over as the Retrofit Callback<Void> that enqueue takes.
        @Suppress("UNCHECKED_CAST")
        api.activatePushAuth(body, UserInfo.nationalId).enqueue(callback as Callback<Void>)
    }

    /** The state of the remote (card / video) registration of [trackingCode]. */
    fun registerStep(callback: IntegerCallback<*>, trackingCode: String?) =
        repository.registerStep(callback, trackingCode)

    fun validateRemoteActivation(callback: IntegerCallback<*>, body: RemoteActivationValidationBody) =
        repository.validateRemoteActivation(callback, body)

    /** The user call: answered with the user once the bank has activated this device's key. */
    fun requestToken(callback: Callback<UserRest>) = repository.getUserRaw(callback)

    fun sendSms(callback: IntegerCallback<*>, body: SmsActivationBody) =
        repository.activateWithSms(callback, body)
}
