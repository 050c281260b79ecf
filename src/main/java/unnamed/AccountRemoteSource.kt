/*
 * Wraps each remote account and cheque call in a cold flow that emits one result from
 * ApiResponseUtils.safeApiCall. Nothing is sent until the flow is collected, and every new
 * collection repeats the request. The user identifier from UserInfo is read inside the flow block,
 * so it is the value current at collection time.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.CloseAccountBody
import ir.dradevo.kilid.common.domain.model.DepositNumber
import ir.dradevo.kilid.framework.core.domain.model.PayTypesEntity
import ir.dradevo.kilid.framework.core.domain.model.SayyadInquiryInfoEntity
import kotlinx.coroutines.flow.flow

class AccountRemoteSource(private val api: ChequeService2) : AccountRemoteContract {

    override suspend fun loadPaymentInfo(secondId: String, firstId: String) = flow {
        emit(ApiResponseUtils.safeApiCall {
            api.getBillInfo(UserInfo.getNationalId(), secondId, firstId)
        })
    }

    override suspend fun closeAccount(body: CloseAccountBody) = flow {
        emit(ApiResponseUtils.safeApiCall {
            api.closeDeposit(UserInfo.getNationalId(), body)
        })
    }

    override suspend fun fetchAccountDetail(depositNumber: String) = flow {
        emit(ApiResponseUtils.safeApiCall {
            api.getLoan(UserInfo.getNationalId(), depositNumber)
        })
    }

    override suspend fun getDepositInfo(loginIdentifier: String) = flow {
        emit(ApiResponseUtils.safeApiCall {
            // The loginIdentifier argument is sent to the service as the deposit number.
            api.validateDepositClose(
                UserInfo.getNationalId(),
                DepositNumber(number = loginIdentifier)
            )
        })
    }

    override suspend fun submitPayType(requestId: String, request: PayTypesEntity) = flow {
        emit(ApiResponseUtils.safeApiCall {
            // Unlike the national-id calls above, this one and submitSayyadInquiry identify the
            // user by UserInfo.getLoginIdentifier().
            api.getPaymentTypes(UserInfo.getLoginIdentifier(), requestId, request)
        })
    }
    
    override suspend fun submitSayyadInquiry(inquiry: SayyadInquiryInfoEntity) = flow {
        emit(ApiResponseUtils.safeApiCall {
            api.inquirePichakPublic(UserInfo.getLoginIdentifier(), inquiry)
        })
    }

    /**
     * No UserInfo value is used here; destinAccount fills the nid argument and sourceAccount the
     * deposit argument.
     */
    override suspend fun requestPayment(
        destinAccount: String,
        sourceAccount: String,
        otp: OtpRequestBody
    ) = flow {
        emit(
            ApiResponseUtils.safeApiCall {
                api.requestDepositOtp(
                    nid = destinAccount,
                    deposit = sourceAccount,
                    data = otp

                )
            }
        )
    }
}
