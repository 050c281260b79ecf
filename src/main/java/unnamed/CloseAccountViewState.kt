/*
 * Accounts carries only the target list, and Details adds the validation model.
 * CloseAccountViewState's subclasses add no members, so a when over ClosingAccountState.Accounts
 * or Details also matches Items and DepositValidated.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.AccountPresentation
import ir.dradevo.kilid.common.domain.model.CloseDepositValidationModel

/**
 * What the closing screen shows: the accounts the remaining balance may go to, and, once the source
 * deposit is validated, the validation details as well.
 */
sealed class ClosingAccountState : ViewState() {

    /**
     * This class is open so that Items can extend it.
     */
    open class Accounts(val accounts: List<AccountPresentation>) : ClosingAccountState()

    /**
     * This class is open so that DepositValidated can extend it.
     */
    open class Details(
        val accounts: List<AccountPresentation>,
        val details: CloseDepositValidationModel
    ) : ClosingAccountState()
}

/** The view model's names for the same states. */
object CloseAccountViewState {

    class Items(accounts: List<AccountPresentation>) : ClosingAccountState.Accounts(accounts)

    class DepositValidated(
        accounts: List<AccountPresentation>,
        details: CloseDepositValidationModel
    ) : ClosingAccountState.Details(accounts, details)
}
