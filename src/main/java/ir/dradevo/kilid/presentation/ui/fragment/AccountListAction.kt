package ir.dradevo.kilid.presentation.ui.fragment

import ir.dradevo.kilid.common.domain.model.Account
import unnamed.ViewIntent

/** What the account list asks its view model to do. */
sealed class AccountListAction : ViewIntent {

    /** The user chose "close account" on this account: validate it before the closing screen. */
    data class CloseAccount(val account: Account) : AccountListAction()
}
