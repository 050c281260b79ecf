/*
 * Retrofit interface whose default method sends the token POST asynchronously and maps its outcome
 * onto an optional RestCallback.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.model.body.TokenBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** Registers the device's push-messaging token with the bank (BaseApplication.registerToken). */
interface TokenApi {

    @POST("{nid}/notifications/token")
    fun registerToken(@Path("nid") nationalId: String?, @Body body: TokenBody): Call<Void>

    /** Sends [body] for the current customer; the result goes to [callback] when one is given. */
    fun sendToken(body: TokenBody, callback: RestCallback<Void?>?) {
        // The national id is read when sending, not when the interface is created. Success carries
        // no data, so onSuccess always gets null.
        registerToken(UserInfo.nationalId, body).enqueue(object : BaseRestCallback<Void>() {
            override fun onResponse(response: Response<*>?) {
                callback?.onSuccess(null)
            }

            override fun onError(error: ResponseError?) {
                callback?.onError(error)
            }
        })
    }
}
