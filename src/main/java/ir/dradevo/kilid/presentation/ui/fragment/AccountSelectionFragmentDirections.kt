/*
 * Builds navigation actions as a private NavDirections with an explicit bundle. The private
 * constructor leaves the companion factory as the only way in.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.model.kept.DepositedCheques
import unnamed.ViewIds

/**
 * The navigation actions that start from AccountSelectionFragment. The keys are the ones
 * DepositedChequesViewModel (the deposited cheques screen's Args) reads.
 */
class AccountSelectionFragmentDirections private constructor() {

    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        /**
         * The account and the cheques already fetched are put whole in the bundle, so the
         * destination opens with them. title is passed as the Int it is given.
         */
        fun newToDepositedCheques(account: Account, title: Int, depositedCheques: DepositedCheques): NavDirections =
            Action(ViewIds.action_accountSelectionFragment_to_depositedChequesFragment,
                bundleOf("account" to account, "title" to title, "depositedCheques" to depositedCheques))
    }
}
