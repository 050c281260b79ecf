package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo

/**
 * Only reads roles from getRoles; year is sent as the serial.
 */
internal suspend fun removeUser(service: ChequeServiceImpl, year: String): ChequeBookRolesResponse =
    service.getApi.getRoles(
        tbs = UserInfo.loginIdentifier,
        serial = year
    )
