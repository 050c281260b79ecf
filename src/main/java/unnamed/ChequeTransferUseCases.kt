/*
 * Wraps two ChequeService calls as use cases that can be invoked directly: a signed cheque
 * transfer, and an OTP request for one cheque.
 */
package unnamed

import java.security.Signature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Transfers (or returns) a pichak cheque: the signed transfer request (POST
 * {nid}/pichak/transfer, tagged with the user's Signature), through ChequeService.
 */
class TransferChequeUseCase(private val chequeService: ChequeService) {

    /**
     * A null Signature never reaches the service; the flow then emits one Failure with the default
     * error message.
     */
    suspend fun execute(params: ChequeTransferParams, signature: Signature?): Flow<DepositResult> =
        if (signature == null) flowOf(DepositResult.Failure(ChequeBaseViewModel.DEFAULT_ERROR_MESSAGE))
        else chequeService.sendSignedRequest(params, signature)

    /**
     * Lets callers write useCase(params, signature) instead of execute.
     */
    suspend operator fun invoke(params: ChequeTransferParams, signature: Signature?): Flow<DepositResult> =
        execute(params, signature)
}

/**
 * Asks the bank to text the one-time code for an operation on the cheque [sayyadId] (POST
 * {nid}/cheques/{sayyadId}/otp), through ChequeService; Success carries a ChakadOTPResponseModel.
 */
class OtpUseCase(private val chequeService: ChequeService) {

    /**
     * The OTP request goes through fetchChequeBalance, with the sayad id passed in its type slot.
     */
    suspend fun execute(sayyadId: String, request: ChequeUpdateRequest): Flow<DepositResult> =
        chequeService.fetchChequeBalance(sayyadId, request)

    suspend operator fun invoke(sayyadId: String, request: ChequeUpdateRequest): Flow<DepositResult> =
        execute(sayyadId, request)
}
