/*
 * Runs loads on a main-thread coroutine scope with at most one load in flight. Each load cancels
 * the previous job, so only the newest request's callback fires. A successful result is kept in
 * lastBalances, which reset clears entirely or trims by account number.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.Balance
import ir.dradevo.kilid.common.domain.model.ResponseError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Balances of the user's deposits ({nid}/balance?deposits=...), delivered on the main thread.
 * The last loaded balances are kept until [reset].
 */
class BalancesRepository(private val api: ChequeService2) {

    /**
     * SupervisorJob keeps one failed load from cancelling the scope, so later loads still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var job: Job? = null

    var lastBalances: ArrayList<Balance>? = null
        private set

    /** Forgets the last balances and stops a load that is still running; null stops nothing else. */
    fun reset(accountNo: String?) {
        if (accountNo == null) {
            job?.cancel()
            lastBalances = null
        } else {
            // Removes every balance with this number from the kept list in place. That list is the
            // same object earlier callbacks received, so they see the removal too.
            lastBalances?.removeAll { it.number == accountNo }
        }
    }

    fun load(accountNos: Array<String>, callback: ResponseCallback<ArrayList<Balance>>) {
        // Cancelling first keeps a slower earlier response from overwriting lastBalances after a
        // newer one arrives.
        job?.cancel()
        job = scope.launch {
            // safeApiCall turns the call's outcome into Success, Error or Failure, and each maps
            // to exactly one callback.
            when (val result = ApiResponseUtils.safeApiCall {
                api.getBalances(UserInfo.nationalId ?: "", accountNos.toList())
            }) {
                is DepositResult.Success -> {
                    @Suppress("UNCHECKED_CAST")
                    val balances = result.value as ArrayList<Balance>? ?: ArrayList()
                    lastBalances = balances
                    callback.onSuccess(balances)
                }
                is DepositResult.Error -> callback.onError(ResponseError(result.value?.message))
                is DepositResult.Failure -> callback.onError(ResponseError(result.value))
            }
        }
    }
}
