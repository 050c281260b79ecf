/*
 * Handles only ChakadIssueInquiry, with one call per command. The state goes to Loading, then to
 * Success with the raw response data. On failure it goes to Idle, and a one-shot error effect is
 * posted so the error shows once.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import kotlinx.coroutines.launch

/**
 * The details of one cheque sheet (ChequeSheetDetailFragment): the issuer's inquiry of the sheet
 * (`GET {nid}/cheques/chakad/inquiry/issuer/{sayadId}`), as the data of a Success state.
 */
class ChakadIssueViewModel(
    private val api: ChequeService2
) : ChequeBaseViewModel<ViewState, ChequeEvent, ChequeCommand>(ViewState.Initial()) {

    override fun handleIntent(intent: ChequeCommand) {
        when (intent) {
            is ChequeCommand.ChakadIssueInquiry -> inquire(intent.nid, intent.sayadId, intent.cif)
            else -> Unit
        }
    }

    private fun inquire(nationalId: String, sayadId: String, cif: String?) {
        viewModelScope.launch {
            setState(ViewState.Loading)
            // The stored login identifier is used when present; the command's nid is used only
            // when none is stored.
            val nid = UserInfo.getLoginIdentifier() ?: nationalId
            val result = ApiResponseUtils.safeApiCall {
                // The command's cif comes first, then the stored one, then an empty string.
                api.inquireChakadIssuer(nid, sayadId, cif ?: UserInfo.cif ?: "")
            }
            if (result is DepositResult.Success) {
                setState(ViewState.Success(result.data))
            } else {
                setState(ViewState.Idle)
                postEffect(errorEvent(result))
            }
        }
    }
}
