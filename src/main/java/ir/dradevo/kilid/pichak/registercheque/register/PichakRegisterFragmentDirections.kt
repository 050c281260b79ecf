/*
 * Holds the one navigation action out of the cheque registration form, wrapping its generated
 * action id with no arguments, so the dashboard opens with nothing passed in.
 */
package ir.dradevo.kilid.pichak.registercheque.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.dradevo.kilid.R

/**
 * The navigation actions that start from PichakRegisterFragment once a cheque is registered: the
 * signature dashboard, where the new document waits to be signed. The finished inquiry and form
 * leave the back stack.
 */
object PichakRegisterFragmentDirections {
    /**
     * ActionOnlyNavDirections carries an empty bundle, and which screens leave the back stack is
     * set by the action in the navigation graph.
     */
    fun toDashBoardTabHolder(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pichakRegisterFragment_to_dashBoardTabHolderFragment)
}
