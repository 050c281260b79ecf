/*
 * Runs each command in its own viewModelScope coroutine, and each starts with Loading. GetDeposits
 * calls getRoles, rebuilds the shared deposits list and publishes it as Success. EnCash calls
 * unlock for UndoCash and lock for any other cash type, then always ends in Completed. Its
 * outcome, the response or an error event, goes out as a one-shot effect, so the screen reacts
 * once instead of on every re-render.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.cheque.chakad.action.model.ChakadCashType
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.AccountSelectionDeposit
import ir.dradevo.kilid.common.domain.model.ChakadCashChequeResponse
import ir.dradevo.kilid.common.domain.model.ChakadEnCashBody
import ir.dradevo.kilid.common.domain.model.GetRolesResponse
import kotlinx.coroutines.launch

/**
 * Cashing a digital cheque (CashChequeFragment): loads the accounts the cheque can be cashed into
 * (the user's roles, GetDeposits), then locks the cheque for cash or a bounce
 * (`POST {nid}/pichak/lock`) or unlocks it to undo a cash (`POST {nid}/pichak/unlock`). The
 * answer's message comes back in a CashChequeResult event.
 */
class CashChequeViewModel(
    private val api: ChequeService2
) : ChequeBaseViewModel<ViewState, ChequeEvent, ChequeCommand>(ViewState.Initial()) {

    /** The accounts to cash into, as the account picker takes them. */
    val deposits: ArrayList<AccountSelectionDeposit> = arrayListOf()

    /** The chosen account, kept here so a recreated view shows it again. */
    var accountNumber: String? = null

    var accountType: String? = null

    override fun handleIntent(intent: ChequeCommand) {
        when (intent) {
            ChequeCommand.GetDeposits -> loadDeposits()
            is ChequeCommand.EnCash -> enCash(intent.body, intent.cashType)
            else -> Unit
        }
    }

    private fun loadDeposits() {
        viewModelScope.launch {
            setState(ViewState.Loading)
            when (val result = ApiResponseUtils.safeApiCall { api.getRoles(nid(), ROLE_TYPE) }) {
                is DepositResult.Success -> {
                    val roles = result.data as? GetRolesResponse
                    // Clearing first keeps repeated loads from duplicating rows. The same list
                    // object goes into the Success state, so a later load changes what that state
                    // holds.
                    deposits.clear()
                    // A null response or null deposits gives an empty list and still a Success
                    // state.
                    roles?.deposits.orEmpty().forEach {
                        deposits.add(AccountSelectionDeposit(it.number, it.name, it.type, it.cif, it.permissions))
                    }
                    setState(ViewState.Success(deposits))
                }

                else -> setState(errorState(result))
            }
        }
    }

    private fun enCash(body: ChakadEnCashBody, cashType: ChakadCashType) {
        viewModelScope.launch {
            setState(ViewState.Loading)
            val result = ApiResponseUtils.safeApiCall {
                if (cashType == ChakadCashType.UndoCash) api.unlockPichakCheque(nid(), body)
                else api.lockPichakCheque(nid(), body)
            }
            when (result) {
                is DepositResult.Success -> {
                    // Completed is set on both branches before the effect, so loading ends whether
                    // or not the call succeeded.
                    setState(ViewState.Completed)
                    postEffect(ChequeEvent.CashChequeResult(result.data as? ChakadCashChequeResponse))
                }

                else -> {
                    setState(ViewState.Completed)
                    postEffect(errorEvent(result))
                }
            }
        }
    }

    /**
     * The login identifier, or an empty string when there is none, is the national id in both
     * calls' paths.
     */
    private fun nid(): String = UserInfo.getLoginIdentifier() ?: ""

    private companion object {
        /** The roles asked for: the accounts that take part in chakad cheques. */
        const val ROLE_TYPE = "chakad"
    }
}
