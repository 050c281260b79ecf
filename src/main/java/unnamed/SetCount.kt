/*
 * Requests a chequebook with quantity as its size for deposit number year, under the user's
 * national id, returning the unchecked Retrofit response.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.RequestChequebookResponse
import retrofit2.Response

internal suspend fun setCount(
    service: ChequeServiceImpl,
    year: String,
    quantity: Int
): Response<RequestChequebookResponse> {
    return service.api.requestChequebook(
        nid = UserInfo.nationalId.orEmpty(),
        depositNumber = year,
        size = quantity
    )
}
