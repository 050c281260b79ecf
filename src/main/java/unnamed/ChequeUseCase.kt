/*
 * Starts an asynchronous request for one account's deposited cheques and adapts the Retrofit
 * callback to the caller's RestCallback, turning a missing body into an error. The call object is
 * returned at once, so the screen can cancel it.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.model.kept.DepositedCheques
import org.koin.java.KoinJavaComponent
import retrofit2.Call
import retrofit2.Response

/**
 * Cheques deposited to (transferred into) one account ({nid}/deposits/{deposit}/cheques/deposited),
 * from [offset], optionally within a period of yyyyMMdd dates. Returns the call, so the screen can
 * cancel it.
 */
class ChequeUseCase(private val chequeService: ChequeService? = null) {

    /**
     * The client is fetched from Koin on the first requestCheque call, not when the use case is
     * built.
     */
    private val api: PaymentRestClient by lazy { KoinJavaComponent.get(PaymentRestClient::class.java) }

    fun requestCheque(
        accountNo: String,
        offset: Int,
        fromDate: String?,
        toDate: String?,
        callback: RestCallback<DepositedCheques>
    ): Call<DepositedCheques> {
        val call = api.getDepositedCheques(UserInfo.nationalId, accountNo, offset, fromDate, toDate)
        call.enqueue(object : BaseRestCallback<DepositedCheques>() {
            override fun onResponse(response: Response<*>) {
                // A null body is reported through onError with a fixed message and never counts as
                // success.
                val result = response.body() as DepositedCheques?
                if (result != null) callback.onSuccess(result)
                else callback.onError(ResponseError("empty deposited cheques response"))
            }

            override fun onError(error: ResponseError) {
                callback.onError(error)
            }
        })
        return call
    }
}
