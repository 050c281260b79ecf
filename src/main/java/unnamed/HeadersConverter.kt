/*
 * Checks a response's header names for SERVER_REJECTION_HEADER and shows one of two message
 * dialogs. Several entry points are plain aliases of isKeyNotActivated, showForbiddenDialog and
 * showVpnDialog. A change to the check or to a dialog therefore reaches every name.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import ir.dradevo.kilid.R

/**
 * Tells the bank server's own 403 answers from those of anything in between (a VPN exit, a
 * foreign-traffic filter): the server marks its refusals with the [SERVER_REJECTION_HEADER]
 * header (the user's key is not active, or no longer). A 403 without it means the request never
 * reached the bank, and the user is asked to turn the VPN off.
 *
 * The same helper serves the callers' names for it (AccessDeniedHelper, VpnDialogHelper).
 */
object HeadersConverter {

    /** Header the bank server sets on the 403 responses it sends itself. */
    const val SERVER_REJECTION_HEADER = "key-not-activated"

    /** Whether the response carrying these header names came from the bank server. */
    @JvmStatic
    fun convert(headerNames: Set<String>): Boolean = isKeyNotActivated(headerNames)

    /**
     * Compares ignoring case, as HTTP header names are case-insensitive. An empty set gives false,
     * so a 403 with no headers counts as not coming from the bank.
     */
    @JvmStatic
    fun isKeyNotActivated(headerNames: Set<String>): Boolean =
        headerNames.any { it.equals(SERVER_REJECTION_HEADER, ignoreCase = true) }

    /**
     * Alias of isKeyNotActivated, as are convert and isServerRejection.
     */
    @JvmStatic
    fun isExpected(headerNames: Set<String>): Boolean = isKeyNotActivated(headerNames)

    @JvmStatic
    fun isServerRejection(headerNames: Set<String>): Boolean = isKeyNotActivated(headerNames)

    /** The request was refused before it reached the bank. */
    @JvmStatic
    fun showForbiddenDialog(fragmentManager: FragmentManager) {
        // Both dialogs go through MessageBar.showDialog and differ only in the string resource
        // they show.
        MessageBar.showDialog(fragmentManager, R.string.request_denied)
    }

    @JvmStatic
    fun show(fragmentManager: FragmentManager) = showForbiddenDialog(fragmentManager)

    /** Asks the user to turn the VPN off. */
    @JvmStatic
    fun showVpnDialog(fragmentManager: FragmentManager) {
        MessageBar.showDialog(fragmentManager, R.string.vpn_turn_off)
    }

    @JvmStatic
    fun showVpnTurnOffDialog(fragmentManager: FragmentManager) = showVpnDialog(fragmentManager)
}
