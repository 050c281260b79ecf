/*
 * Fetches chequebook requests for the current national id, returning the raw Retrofit response for
 * status checks.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.RequestedChequebooksResponse
import retrofit2.Response

internal suspend fun loadAll(service: ChequeServiceImpl): Response<RequestedChequebooksResponse> =
    service.api.getChequebookRequests(nid = UserInfo.nationalId.orEmpty())
