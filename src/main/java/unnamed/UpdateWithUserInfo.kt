/*
 * Looks up a customer name: the login identifier goes as userNid, year as customerNid and token as
 * sayyadId.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.Customer
import retrofit2.Response

internal suspend fun updateWithUserInfo(service: ChequeServiceImpl, year: String, token: String): Response<Customer> =
    service.api.getCustomerName(
        userNid = UserInfo.loginIdentifier.orEmpty(),
        customerNid = year,
        sayyadId = token
    )
