/*
 * Asks getChakadCustomerStatus for the status of the nid passed in as id.
 */
package unnamed

class ChequeByIdCoroutine(
    private val service: ChequeServiceImpl,
    private val id: String,
) {
    suspend fun runWithUnit() =
        service.api.getChakadCustomerStatus(
            nid = id
        )
}
