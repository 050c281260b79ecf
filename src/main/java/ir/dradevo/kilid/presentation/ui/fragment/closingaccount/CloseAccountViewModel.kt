/*
 * Backs the account-closing screens: it lists the destination accounts, validates a source deposit
 * and submits the close request. States go out through render and one-off results through
 * postEvent. handleIntent sends each CloseAccountAction down one of these paths. Closing and
 * validation launch on viewModelScope, show loading, then collect the use case's DepositResult
 * flow through their own collector. The validated state reuses the destination list built by
 * GetDestinationAccounts, so if that intent has not run, the list is empty.
 */
package ir.dradevo.kilid.presentation.ui.fragment.closingaccount

import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.AccountPresentation
import ir.dradevo.kilid.common.domain.model.CloseAccountBody
import ir.dradevo.kilid.common.domain.model.CloseDepositValidationModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.AccountRepository
import unnamed.BaseViewModel
import unnamed.CloseAccountUseCase
import unnamed.CloseAccountViewState
import unnamed.DepositResult
import unnamed.ViewEffect
import unnamed.ViewEvent
import unnamed.ViewIntent
import unnamed.ViewState

class CloseAccountViewModel(
    private val accountRepository: AccountRepository,
    private val closeAccountUseCase: CloseAccountUseCase
) : BaseViewModel(ViewState.Initial()) {

    /**
     * One list shared by the Items and DepositValidated states; it is refilled in place, never
     * replaced.
     */
    private val accountItems = arrayListOf<AccountPresentation>()

    fun handleIntent(intent: ViewIntent) {
        when (intent) {
            is CloseAccountAction.GetDestinationAccounts -> {
                // Clearing first keeps repeated requests from stacking duplicate accounts.
                accountItems.clear()
                accountItems += filterAccounts(intent.sourceAccountNo)
                render(CloseAccountViewState.Items(this.accountItems))
            }

            is CloseAccountAction.CloseAccount -> closeAccount(
                CloseAccountBody(
                    intent.sourceAccountNo,
                    intent.destinationAccount,
                    intent.reason,
                    intent.keepStatement
                )
            )

            is CloseAccountAction.ValidateAccount -> validateDeposit(intent.sourceAccountNo)
        }
    }

    fun closeAccount(closeAccountBody: CloseAccountBody) {
        viewModelScope.launch {
            // Loading is hidden again by each emission the collector handles.
            render(ViewState.ShowLoading)
            closeAccountUseCase(closeAccountBody).collect(CloseAccountCollector())
        }
    }

    fun validateDeposit(sourceAccountNo: String) {
        viewModelScope.launch {
            render(ViewState.ShowLoading)
            closeAccountUseCase.validate(sourceAccountNo).collect(DepositValidationCollector())
        }
    }

    private inner class CloseAccountCollector : FlowCollector<DepositResult> {

        override suspend fun emit(value: DepositResult): Unit =
            handleResult(value)

        private suspend fun handleResult(result: DepositResult) {
            // Loading is hidden before the result is checked, so it closes on both success and
            // error.
            render(ViewState.HideLoading)
            if (result is DepositResult.Success) {
                postEvent(ViewEvent.Success(result.value))
            } else {
                postEvent(handleError(result))
            }
        }
    }

    private inner class DepositValidationCollector : FlowCollector<DepositResult> {

        override suspend fun emit(value: DepositResult): Unit =
            handleValidation(value)

        private suspend fun handleValidation(result: DepositResult) {
            render(ViewState.HideLoading)
            if (result is DepositResult.Success) {
                // A null value renders nothing, so the screen only loses its loading state.
                val parse = result.value as CloseDepositValidationModel?
                if (parse != null) {
                    // The state carries the current destination list with the validation, so one
                    // render can fill both.
                    render(CloseAccountViewState.DepositValidated(accountItems, parse))
                }
            } else {
                postEvent(handleError(result))
            }
        }
    }

    // Personal accounts that are neither long-term nor loan accounts, excluding the given account
    fun filterAccounts(depositAccount: String): List<AccountPresentation> {
        val list = accountRepository.findAccounts()
        return list.filter {
            with(it) {
                // For example, a personal loan account is dropped, and so is the account whose
                // number equals depositAccount.
                isPersonal() && (type != Account.AccountType.TYPE_LONG_TERM &&
                        type != Account.AccountType.TYPE_LOAN) && (accountNo != depositAccount)
            }
        }.map { it.mapToPresentationModel(AccountPresentation.TypeShow.ACCOUNT_DEPOSIT_TYPE) }
    }

    /**
     * The accounts the user may close (closable ones), for the account selection screen.
     */
    fun getAccountItems(): List<AccountPresentation> =
        accountRepository.findAccounts()
            .filter { it.isClosable }
            .map { it.mapToPresentationModel(AccountPresentation.TypeShow.ACCOUNT_DEPOSIT_TYPE) }

    /**
     * The user picked the account to close on the selection screen: the bank validates it, and a
     * valid deposit is sent as ValidationSucceeded with the validation, which opens the closing
     * screen.
     */
    fun onAccountNoSelected(accountNo: String) {
        viewModelScope.launch {
            render(ViewState.ShowLoading)
            closeAccountUseCase.validate(accountNo).collect { result ->
                render(ViewState.HideLoading)
                // Any Success whose value is not a CloseDepositValidationModel falls through to
                // handleError, like a failure.
                if (result is DepositResult.Success && result.value is CloseDepositValidationModel) {
                    postEvent(ViewEvent.ValidationSucceeded(result.value))
                } else {
                    postEvent(handleError(result))
                }
            }
        }
    }
}
