/*
 * Acts only on ConfirmCheque commands and ignores the rest. Each one launches the accept call,
 * shows Loading during it, returns to Content, and then posts Confirmed or an error event built
 * from the result.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.common.domain.model.PichakChequeConfirmBody
import kotlinx.coroutines.launch

/**
 * Accepting or rejecting a digital cheque issued to the user (ConfirmChequeFragment):
 * `POST {loginId}/pichak/accept` with the decision in the body; a Confirmed event follows the
 * server's answer.
 */
class ChequeConfirmViewModel(
    private val api: ChequeService2
) : ChequeBaseViewModel<ViewState, ChequeEvent, ChequeCommand>(ViewState.Initial()) {

    override fun handleIntent(intent: ChequeCommand) {
        when (intent) {
            is ChequeCommand.ConfirmCheque -> confirm(intent.apiKey, intent.body)
            else -> Unit
        }
    }

    private fun confirm(loginId: String, body: PichakChequeConfirmBody) {
        viewModelScope.launch {
            setState(ViewState.Loading)
            val result = ApiResponseUtils.safeApiCall { api.acceptPichakCheque(loginId, body) }
            // Content is set whatever the outcome, so Loading never stays after a failure; the
            // outcome reaches the screen only as an event.
            setState(ViewState.Content)
            if (result is DepositResult.Success) postEffect(ChequeEvent.Confirmed)
            else postEffect(errorEvent(result))
        }
    }
}
