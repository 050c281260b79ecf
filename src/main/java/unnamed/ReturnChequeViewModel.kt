package unnamed

import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.cheque.chakad.otp.model.ChakadOTPResponseModel
import java.security.Signature
import kotlinx.coroutines.launch

/**
 * Returning a digital cheque to its previous holder (ReturnChequeFragment). A return that needs an
 * OTP first asks for it (`POST {nid}/cheques/{sayyadId}/otp`, an OtpSent event; the OTP sheet then
 * sends the return with the code); otherwise the return is sent at once, signed with the user's
 * signature (`POST {nid}/pichak/transfer`, a ReturnRegistered event).
 */
class ReturnChequeViewModel(
    private val dataSource: ReturnChequeDataSource
) : ChequeBaseViewModel<ViewState, ChakadEvent, ChakadAction>(ViewState.Initial()) {

    override fun handleIntent(intent: ChakadAction) {
        when (intent) {
            is ChakadAction.RequestOtp -> sendOtp(intent.sayyadId, intent.session)
            is ChakadAction.SignedReturn -> sendReturn(intent.request, intent.signature)
        }
    }

    /** Both steps of the return go through here, as the return screen calls them. */
    fun requestOtp(action: ChakadAction) = handleIntent(action)

    private fun sendOtp(sayyadId: String, session: OtpSession) {
        viewModelScope.launch {
            setState(ViewState.Loading)
            dataSource.repository.fetchChequeBalance(sayyadId, session).collect { result ->
                val otpInfo = (result as? DepositResult.Success)?.data as? ChakadOTPResponseModel
                setState(ViewState.Completed)
                if (otpInfo != null) postEffect(ChakadEvent.OtpSent(otpInfo))
                else postEffect(failure(result))
            }
        }
    }

    private fun sendReturn(request: ChakadTransferRequest, signature: Signature?) {
        viewModelScope.launch {
            if (signature == null) {
                postEffect(ViewEvent.Failure(ResourceLoader.getString(R.string.sign_error)))
                return@launch
            }
            setState(ViewState.Loading)
            dataSource.repository.sendSignedRequest(request, signature).collect { result ->
                setState(ViewState.Completed)
                if (result is DepositResult.Success) postEffect(ChakadEvent.ReturnRegistered)
                else postEffect(failure(result))
            }
        }
    }

    /** A failed step as the return screen shows it: the server's message, or the failure's text. */
    private fun failure(result: DepositResult): ViewEvent = ViewEvent.Failure(
        when (result) {
            is DepositResult.Error -> result.value?.message
            is DepositResult.Failure -> result.value
            else -> null
        } ?: DEFAULT_ERROR_MESSAGE
    )
}
