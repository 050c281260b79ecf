/*
 * Requests one statement page for the current national id and passes the body or the error to an
 * IntegerCallback. Only the latest request is remembered, so cancel() stops that one; an earlier
 * request can no longer be cancelled once a newer one starts.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.model.Statement
import org.koin.java.KoinJavaComponent
import retrofit2.Call
import retrofit2.Response

/**
 * One page of a deposit's statement ({nid}/deposits/{deposit}/statement): [limit] transactions
 * from [offset], optionally within a period (yyyyMMdd dates).
 */
class StatementUseCase(private val accountRepository: AccountRepository) {

    /**
     * The client is resolved from Koin on first use, not when the use case is built.
     */
    private val api: PaymentRestClient by lazy { KoinJavaComponent.get(PaymentRestClient::class.java) }

    private var pending: Call<Statement>? = null

    fun getStatement(
        accountNo: String,
        limit: Int,
        offset: Int,
        fromDate: String?,
        toDate: String?,
        callback: IntegerCallback<Any?>
    ) {
        val call = api.getStatement(UserInfo.nationalId, accountNo, limit, offset, fromDate, toDate)
        pending = call
        call.enqueue(object : BaseRestCallback<Statement>() {
            override fun onResponse(response: Response<*>) {
                // The body goes on as is; Retrofit's body() can be null.
                callback.onSuccess(response.body())
            }

            override fun onError(error: ResponseError) {
                callback.onError(error)
            }
        })
    }

    fun cancel() {
        pending?.cancel()
    }
}
