/*
 * Shows the invitation code read from the navigation arguments on a button, and copying it to the
 * clipboard is the button's tap action. A separate share view sends a text built from that code to
 * other apps through a plain-text send intent. The code is read once in onViewCreated and captured
 * by both click listeners.
 */
package ir.dradevo.kilid.presentation.ui.fragment.drawer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.navigation.fragment.navArgs
import ir.dradevo.kilid.common.view.base.BaseFragment
import unnamed.InviteViewModel
import ir.dradevo.kilid.R
import unnamed.StringResourceIds
import unnamed.ViewIds
import unnamed.copyToClipboard

class InviteFriendsFragment : BaseFragment() {

    // region variables
    private val viewModel by navArgs<InviteViewModel>()
    // endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_invite_friends, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleById(view, StringResourceIds.invite_friends_to_ayandeh)
        // Read once here and captured by both listeners, so the copy and the share always use the
        // same value.
        val code = viewModel.code()

        view.findViewById<Button>(ViewIds.invite).apply {
            text = code
            setOnClickListener {
                requireContext().copyToClipboard(
                    code,
                    StringResourceIds.invitation_code_copied
                )
            }
        }
        view.findViewById<View>(ViewIds.share).setOnClickListener { shareInvitationCode(code) }
    }

    fun shareInvitationCode(code: String) {
        // These literal strings are the values of Intent.ACTION_SEND and Intent.EXTRA_TEXT.
        val txtIntent = Intent("android.intent.action.SEND")
        txtIntent.type = "text/plain"
        // The code is inserted into the formatted share_invitation_code string, so the shared text
        // is the full sentence and not just the bare code.
        val intentContent = getString(StringResourceIds.share_invitation_code, code)
        txtIntent.putExtra("android.intent.extra.TEXT", intentContent)
        startActivity(txtIntent)
    }

    companion object
}
