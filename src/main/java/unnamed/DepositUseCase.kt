/*
 * Wraps two account calls. deposit returns the remote's deposit-info flow retyped as
 * DepositResult. updateAccountPreferences enqueues the preferences update and passes the outcome
 * on to a RestCallback.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.AccountPreferencesDepositsBody
import ir.dradevo.kilid.common.domain.model.ResponseError
import kotlinx.coroutines.flow.Flow
import org.koin.java.KoinJavaComponent
import retrofit2.Response

/**
 * Deposit-level requests: the bank's closing validation of one deposit, and saving the user's
 * aliases and colours of his deposits.
 */
class DepositUseCase(private val accountRepository: AccountRepository) {

    /**
     * Evaluated on every access: it uses the repository's remote when there is one, otherwise the
     * AccountRemoteContract resolved from Koin.
     */
    private val remote: AccountRemoteContract
        get() = accountRepository.remote ?: KoinJavaComponent.get(AccountRemoteContract::class.java)

    /**
     * Resolved from Koin on first use only, then reused.
     */
    private val api: PaymentRestClient by lazy { KoinJavaComponent.get(PaymentRestClient::class.java) }

    /** The closing validation of [accountNo] (headers, reasons, balance), one DepositResult. */
    @Suppress("UNCHECKED_CAST")
    suspend fun deposit(accountNo: String): Flow<DepositResult> =
        remote.getDepositInfo(accountNo) as Flow<DepositResult>

    /** Saves aliases and colours; the callback gets the bank's DefaultAccountResponse. */
    fun updateAccountPreferences(body: AccountPreferencesDepositsBody, callback: RestCallback<Any>) {
        api.updateDepositPreferences(UserInfo.nationalId, body).enqueue(object : BaseRestCallback<DefaultAccountResponse>() {
            override fun onResponse(response: Response<*>) {
                // A null body is replaced by an empty DefaultAccountResponse, so onSuccess never
                // receives null.
                callback.onSuccess(response.body() ?: DefaultAccountResponse())
            }

            override fun onError(error: ResponseError) {
                callback.onError(error)
            }
        })
    }
}
