/*
 * Turns an account-closing validation intent into a deposit request and reports the outcome as
 * one-off view effects: onIntent routes the intent to loadAccountData, which runs in
 * viewModelScope so collection stops when the view model is cleared, sets the state to Closed
 * before calling DepositUseCase and back to Initial on every emitted result.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.AccountPresentation
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.DepositResult
import unnamed.DepositUseCase
import unnamed.ViewEffect
import unnamed.ViewIntent
import unnamed.ViewState

class AccountStatementViewModel(private val useCase: DepositUseCase) :
    BaseViewModel(ViewState.Idle()) {

    override fun onIntent(event: ViewIntent) {
        when (event) {
            is AccountValidationAction.ValidateAccountForClosing -> {
                loadAccountData(event.accountNo)
            }
        }
    }

    fun loadAccountData(accountNo: Account) {
        viewModelScope.launch {
            setState(ViewState.Closed)
            // Only the account number goes to the use case; a success pairs its data with the
            // account mapped to the deposit-type presentation model, and any other result is
            // turned into an effect by toEvent.
            useCase.deposit(accountNo.accountNo)
                .collect { result ->
                    setState(ViewState.Initial)
                    when (result) {
                        is DepositResult.Success -> emitEvent(
                            ViewEffect.GoToNextDestination(
                                Pair(
                                    result.data, accountNo.mapToPresentationModel(
                                        AccountPresentation.TypeShow.ACCOUNT_DEPOSIT_TYPE
                                    )
                                )
                            )
                        )

                        else -> emitEvent(toEvent(result))
                    }
                }
        }
    }
}
