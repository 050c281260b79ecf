/*
 * Fetches a deposit's chequebooks through PaymentRestClient and forwards the body or the error to
 * the caller's callback. The one Call in flight is kept in pending so that a new fetch or cancel
 * can stop it first.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.model.ChequebooksResults
import retrofit2.Call
import retrofit2.Response

/**
 * The chequebooks of one of the user's current accounts ({nid}/deposits/{deposit}/chequebooks).
 * [cancel] drops the answer of a request still running (the screen stopped).
 */
class ChequeInteractor(private val api: PaymentRestClient) {

    private var pending: Call<ChequebooksResults>? = null

    fun fetchChequebooks(accountNo: String, callback: RestCallback<ChequebooksResults>) {
        // Only the latest request stays live; an earlier one, perhaps for another account, is
        // cancelled before the new call starts.
        pending?.cancel()
        val call = api.getChequebooks(UserInfo.nationalId, accountNo)
        pending = call
        call.enqueue(object : BaseRestCallback<ChequebooksResults>() {
            override fun onResponse(response: Response<*>) {
                // body() is cast as nullable, so an empty body reaches onSuccess as null.
                callback.onSuccess(response.body() as ChequebooksResults?)
            }

            override fun onError(error: ResponseError) {
                callback.onError(error)
            }
        })
    }

    fun cancel() {
        pending?.cancel()
        pending = null
    }
}
