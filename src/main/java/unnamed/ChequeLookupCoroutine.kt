/*
 * Calls activateChakadCustomer with the given ChequeRequest and sends the updateCheque string as
 * the nid.
 */
package unnamed

class ChequeLookupCoroutine(
    private val service: ChequeServiceImpl,
    private val updateCheque: String,
    private val chequeRequest: ChequeRequest
) {
    suspend fun runWithUnit() =
        service.api.activateChakadCustomer(
            nid = updateCheque,
            chequeRequest = chequeRequest
        )
}
