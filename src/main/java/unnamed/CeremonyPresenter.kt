/*
 * Runs each fetch in a main-thread scope the presenter owns and collects the repository's flow of
 * DepositResult. Every item becomes one callback call: success with the list, or error with a
 * ResponseError built from the server's fields or from the failure text.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.CeremoniesAndPersonList
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.ResponseError
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Loads the signers (ceremonies) of a deposit for the ceremonies screen: the people who may sign
 * its payment requests and the optimized order the bank suggests. Results arrive on the main
 * thread.
 */
class CeremonyPresenter(private val repository: PaymentRequestRepository) {

    private val scope = MainScope()

    /**
     * The ceremonies belong to the source deposit, so [paymentRequest] does not change the call;
     * an empty answer gives an empty list rather than null.
     */
    fun fetchCeremonies(
        accountNo: String,
        paymentRequest: PaymentRequest,
        callback: IntegerCallback<CeremoniesAndPersonList>
    ) {
        // Launches without waiting, so fetchCeremonies returns before any callback runs.
        scope.launch {
            // If the flow emits several results, the callback is called once for each.
            repository.depositCeremonies(accountNo).collect { result ->
                when (result) {
                    is DepositResult.Success ->
                        callback.onSuccess(result.value as CeremoniesAndPersonList? ?: CeremoniesAndPersonList())
                    is DepositResult.Error -> callback.onError(
                        ResponseError(result.value?.message, result.value?.url, result.value?.modal)
                    )
                    is DepositResult.Failure -> callback.onError(ResponseError(result.value))
                }
            }
        }
    }
}
