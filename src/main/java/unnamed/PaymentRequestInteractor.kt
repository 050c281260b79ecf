package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo

/**
 * Use case over PaymentRequestRepository bound in the use-case module (ModuleConfigurer via
 * SingleProvider29); the present screens use the repository directly and call none of its members.
 */
class PaymentRequestInteractor(
    private val repository: PaymentRequestRepository,
    private val userInfo: UserInfo
)
