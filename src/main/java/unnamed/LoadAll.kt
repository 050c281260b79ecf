package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo

/**
 * The user's national ID from UserInfo is sent as the serial parameter.
 */
internal suspend fun loadAll(service: ChequeServiceImpl): ChequeBookRequestListResponse =
    service.getApi.getChequebookRequests(serial = UserInfo.nationalId)
