/*
 * Shows a single message from the "NOTIFICATION_MESSAGE" argument in a dialog with a transparent
 * window background, closed by its button. The view binding is created in onCreateView and cleared
 * in onDestroyView, so binding may only be read between those two calls.
 */
package ir.dradevo.kilid.presentation.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.dradevo.kilid.common.view.base.BaseDialogFragment
import unnamed.DialogNotificationBinding

class NotificationDialogFragment : BaseDialogFragment() {

    /**
     * Stays empty when the argument is missing, leaving the message text blank.
     */
    private var message: String = ""

    private var _binding: DialogNotificationBinding? = null
    private val binding: DialogNotificationBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        message = arguments?.getString("NOTIFICATION_MESSAGE") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be released while the fragment itself
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the window background so only the layout's own background shows around the
        // content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(
            STYLE_NO_FRAME,
            android.R.style.Theme
        )

        binding.messageText.text = message
        binding.closeButton.setOnClickListener { onCloseClicked(this, it) }
    }

    companion object Factory {

        private fun onCloseClicked(
            dialog: NotificationDialogFragment,
            ignored: View
        ) {
            dialog.dismiss()
        }
    }
}
