/*
 * Reads the stored national id when asked and queues an asynchronous user call with it. The raw
 * response goes to the caller's callback.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import retrofit2.Callback

/**
 * What the signature check asks about: the user the key was registered for (a Koin factory, read
 * when the check runs).
 */
class SignatureRequestModel {

    /**
     * This is a getter rather than a stored value, so a model created before registration still
     * reads the current id later.
     */
    val nationalId: String?
        get() = UserInfo.nationalId
}

/**
 * Whether the bank still accepts this device's key, for a user who verified a phone but has not
 * activated a signature yet: the user call of [SignatureRequestModel.nationalId]; the bank answers
 * 403 (with its own header) once the key is no longer accepted. Only the raw response is read.
 */
class SignatureUseCase(private val api: KilidApi) {

    /**
     * enqueue returns at once; the callback runs only when Retrofit completes or fails the call.
     */
    fun checkSignature(requestModel: SignatureRequestModel, callback: Callback<Any?>) {
        @Suppress("UNCHECKED_CAST")
        api.getUserName(requestModel.nationalId).enqueue(callback as Callback<ir.dradevo.kilid.model.UserRest>)
    }
}
