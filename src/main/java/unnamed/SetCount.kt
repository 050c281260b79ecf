package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo

/**
 * Quantity is passed on as the number of leaves without any check; year is the account identifier.
 */
internal suspend fun setCount(
    service: ChequeServiceImpl,
    year: String,
    quantity: Int
): PichakOrderChequeBookResponse {
    return service.getApi.requestChequebook(
        nationalCode = UserInfo.nationalId,
        identifier = year,
        leaves = quantity
    )
}
