/*
 * Sends year as the deposit number, with the user's national id, to getSayadChequebookInquiry.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo

internal suspend fun fetchUserItem(service: ChequeServiceImpl, year: String): SayadChequeLeafResponse =
    service.api.getSayadChequebookInquiry(
        depositNumber = year,
        nid = UserInfo.getNationalId()
    )
