package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo

/**
 * The login identifier is read from UserInfo; year is sent as the Pichak account identifier and
 * token as userTbs.
 */
internal suspend fun updateWithUserInfo(service: ChequeServiceImpl, year: String, token: String): CustomerNameResponse =
    service.getApi.getCustomerName(
        tbs = UserInfo.loginIdentifier,
        pichakAccountIdentifier = year,
        userTbs = token
    )
