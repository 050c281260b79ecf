/*
 * Maps each AccountListAction to a bank call that runs in viewModelScope, so a running call is
 * cancelled when the view model is cleared. The screen sees progress as the Loading and Loaded
 * states. It sees the outcome as one-off events: ViewEvent.Success for a usable validation,
 * otherwise whatever handleError builds from the result.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.common.domain.model.AccountPresentation
import ir.dradevo.kilid.common.domain.model.CloseDepositValidationModel
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.CloseAccountUseCase
import unnamed.DepositResult
import unnamed.ViewEvent
import unnamed.ViewState

/**
 * The account list's actions that need the bank. Closing an account starts with the bank's
 * validation of the deposit; a valid deposit is handed on as (validation, account) in a Success
 * event, which opens the closing screen.
 */
class AccountListViewModel(
    private val closeAccountUseCase: CloseAccountUseCase
) : BaseViewModel(ViewState.Initial()) {

    /**
     * The when covers the subclasses of the sealed action type, so a new action needs its own
     * branch here.
     */
    fun onAction(action: AccountListAction) {
        when (action) {
            is AccountListAction.CloseAccount -> validateForClosing(
                action.account.mapToPresentationModel(AccountPresentation.TypeShow.ACCOUNT_DEPOSIT_TYPE)
            )
        }
    }

    private fun validateForClosing(account: AccountPresentation) {
        viewModelScope.launch {
            render(ViewState.Loading)
            // Each emission of the flow turns loading off and posts one event, so a flow that
            // emits more than once posts more than one event.
            closeAccountUseCase.validate(account.accountNo).collect { result ->
                render(ViewState.Loaded)
                // A Success whose value is not a CloseDepositValidationModel is also treated as an
                // error and goes through handleError.
                if (result is DepositResult.Success && result.value is CloseDepositValidationModel) {
                    postEvent(ViewEvent.Success(Pair(result.value as CloseDepositValidationModel, account)))
                } else {
                    postEvent(handleError(result))
                }
            }
        }
    }
}
