/*
 * Calls deactivateChakadCustomer for customerId, and passes the given java.security.Signature
 * object as the tbs argument.
 */
package unnamed

import java.security.Signature

class SignedChequeCoroutine(
    private val service: ChequeServiceImpl,
    private val customerId: String,
    private val signature: Signature
) {
    suspend fun runWithUnit() =
        service.api.deactivateChakadCustomer(
            nid = customerId,
            tbs = signature
        )
}
