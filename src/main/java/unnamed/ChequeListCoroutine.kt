/*
 * Requests getBalances for the given list of deposits, and passes chequeId as the nationalId
 * argument.
 */
package unnamed

class ChequeListCoroutine(
    private val service: ChequeServiceImpl,
    private val chequeId: String,
    private val accountServiceName: List<String>
) {
    suspend fun runWithUnit() =
        service.api.getBalances(
            nationalId = chequeId,
            deposits = accountServiceName
        )
}
