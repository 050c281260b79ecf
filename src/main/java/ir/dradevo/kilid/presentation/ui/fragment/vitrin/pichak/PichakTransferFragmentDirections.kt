/*
 * Gives the pichak transfer screen its one navigation action, an action-only direction with no
 * arguments that follows the app-wide route to the main fragment.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import unnamed.ViewIds

/**
 * The navigation actions that start from PichakTransferFragment: back to the main screen once a
 * transfer is done.
 */
object PichakTransferFragmentDirections {
    fun actionToHome(): NavDirections = ActionOnlyNavDirections(ViewIds.action_global_mainFragment)
}
