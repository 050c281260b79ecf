/*
 * Sends the ChequeRequest to updateChakadCustomer as updateBody, with customerId as the nid.
 */
package unnamed

class ChequeFetchCoroutine(
    private val service: ChequeServiceImpl,
    private val customerId: String,
    private val request: ChequeRequest
) {
    suspend fun runWithUnit() =
       service.api.updateChakadCustomer(
           nid = customerId,
           updateBody = request
       )
}
