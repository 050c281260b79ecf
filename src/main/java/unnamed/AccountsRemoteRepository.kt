/*
 * Requests the user's accounts by national id and keeps the last call, so a new request or
 * cancel() can stop it. The callback gets the list with each account's permissions already built.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.ResponseError
import retrofit2.Call
import retrofit2.Response

/**
 * The user's deposits from the bank (number, alias, type, colour, permissions, request count;
 * balances come separately from BalancesRepository).
 */
class AccountsRemoteRepository(private val api: PaymentRestClient) {

    private var pending: Call<ArrayList<Account>>? = null

    fun getAccounts(callback: ResponseCallback<ArrayList<Account>>) {
        // Cancelling first means that when requests overlap, only the newest one stays live.
        pending?.cancel()
        val call = api.getBalances(UserInfo.nationalId, null)
        pending = call
        call.enqueue(object : BaseRestCallback<ArrayList<Account>>() {
            override fun onResponse(response: Response<*>) {
                @Suppress("UNCHECKED_CAST")
                val accounts = response.body() as ArrayList<Account>? ?: ArrayList()
                // Each account's permissions are built before any caller sees the list.
                accounts.forEach { it.createPermissions() }
                callback.onSuccess(accounts)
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
