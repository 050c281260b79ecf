/*
 * Makes one issueChakadCheque call per runWithUnit: chakadIssuerId goes out as nid,
 * chakadCustomerId as deposit, and the request body unchanged as chakadIssueRequestBody.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.ChakadIssueChequeRequestBody

class IssueChequeCoroutine(
    private val service: ChequeServiceImpl,
    private val chakadIssuerId: String,
    private val chakadCustomerId: String,
    private val body: ChakadIssueChequeRequestBody
) {
    suspend fun runWithUnit() =
        service.api.issueChakadCheque(
            nid = chakadIssuerId,
            deposit = chakadCustomerId,
            chakadIssueRequestBody = body
        )

}
