/*
 * Calls issueChakadChequeTbs once per runWithUnit, sending chakadIssuerId as nid, chakadCustomerId
 * as deposit, the body unchanged, and the java.security.Signature object itself as tbs.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.ChakadIssueChequeRequestBody
import java.security.Signature

class IssueSignedChequeCoroutine(
    private val service: ChequeServiceImpl,
    private val chakadIssuerId: String,
    private val chakadCustomerId: String,
    private val body: ChakadIssueChequeRequestBody,
    private val signature: Signature
) {
    suspend fun runWithUnit() =
        service.api.issueChakadChequeTbs(
            nid = chakadIssuerId,
            deposit = chakadCustomerId,
            chakadIssueRequestBody = body,
            tbs = signature
        )

}
