/*
 * Sends a Pichak cheque transfer: token goes as the cartable body and certificateSerial as tbs,
 * with the user's national id.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import java.security.Signature
import retrofit2.Response

internal suspend fun registerSignature(
    service: ChequeServiceImpl,
    token: ChequeTransferParams,
    certificateSerial: Signature
): Response<ServerResponse> =
    service.api.transferPichakCheque(
        nid = UserInfo.nationalId.orEmpty(),
        chakadCartableBody = token,
        tbs = certificateSerial
    )
