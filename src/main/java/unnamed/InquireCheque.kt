/*
 * Runs a Pichak cheque inquiry, sending the caller's body, year as the state and the current
 * user's national id.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.PichakChequeInquiryBody

internal suspend fun inquireCheque(
    service: ChequeServiceImpl,
    year: String,
    body: PichakChequeInquiryBody
): PichakChequeInquiryResponse {
    return service.api.inquirePichakCheque(
        nid = UserInfo.nationalId.orEmpty(),
        state = year,
        chakadCartableBody = body
    )
}
