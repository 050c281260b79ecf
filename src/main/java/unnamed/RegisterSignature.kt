package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import java.security.Signature

/**
 * The national ID goes as tbs, and the Signature parameter named certificateSerial is sent as
 * blockedCertSerial.
 */
internal suspend fun registerSignature(
    service: ChequeServiceImpl,
    token: ChequeTransferParams,
    certificateSerial: Signature
): SendChakadTbsResponse =
    service.getApi.transferPichakCheque(
        tbs = UserInfo.nationalId,
        body = token,
        blockedCertSerial = certificateSerial
    )
