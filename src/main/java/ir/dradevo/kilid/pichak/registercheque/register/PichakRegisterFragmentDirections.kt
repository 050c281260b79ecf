package ir.dradevo.kilid.pichak.registercheque.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import unnamed.ViewIds

/**
 * The navigation actions that start from PichakRegisterFragment once a cheque is registered: the
 * signature dashboard, where the new document waits to be signed.
 */
object PichakRegisterFragmentDirections {
    fun toDashBoardTabHolder(): NavDirections =
        ActionOnlyNavDirections(ViewIds.action_global_dashBoardTabHolderFragment)
}
