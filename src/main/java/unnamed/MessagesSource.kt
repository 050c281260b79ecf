/*
 * Enqueues a Retrofit call for the current user's messages and forwards the body or the error to a
 * SuccessCallback. The last call is kept so it can be cancelled.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.model.Messages
import retrofit2.Call
import retrofit2.Response

/**
 * The bank's messages to the user ({nid}/messages). One request at a time: a new load cancels the
 * one still running.
 */
class MessagesSource(private val api: PaymentRestClient) {

    private var pending: Call<Messages>? = null

    fun getMessages(callback: SuccessCallback<Messages?>) {
        pending?.cancel()
        // The national id is read at each request, so it follows the user currently stored.
        val call = api.getMessages(UserInfo.nationalId)
        pending = call
        call.enqueue(object : BaseRestCallback<Messages>() {
            override fun onResponse(response: Response<*>) {
                // An empty body reaches the callback as null.
                callback.onSuccess(response.body() as Messages?)
            }

            override fun onError(error: ResponseError) {
                callback.onServiceError(error)
            }
        })
    }

    fun cancel() {
        pending?.cancel()
    }
}
