/*
 * Builds NavDirections for two global actions, each pairing an action id with a one-entry bundle.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

/**
 * The graph's global actions that carry arguments (RootActivity's drawer): the in-app web page
 * (PichakWebFragment reads "url") and the invite screen (InviteViewModel reads "code").
 */
object GlobalDirections {

    /**
     * Carries only what NavController.navigate reads from NavDirections: the action id and its
     * arguments.
     */
    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    fun toWebView(url: String): NavDirections =
        Action(ViewIds.action_global_pichakWebFragment, bundleOf("url" to url))

    fun toInviteFriends(code: String): NavDirections =
        Action(ViewIds.action_global_inviteFriendsFragment, bundleOf("code" to code))
}
