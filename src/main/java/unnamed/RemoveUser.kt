/*
 * Requests roles keyed by the login identifier, not the national id, passing year as the type.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.GetRolesResponse
import retrofit2.Response

internal suspend fun removeUser(service: ChequeServiceImpl, year: String): Response<GetRolesResponse> =
    service.api.getRoles(
        nationalId = UserInfo.loginIdentifier.orEmpty(),
        type = year
    )
