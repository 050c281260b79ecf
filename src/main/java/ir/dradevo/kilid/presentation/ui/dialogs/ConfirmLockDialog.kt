/*
 * Asks the user to confirm a lock and reports only a yes answer to the listener; both buttons
 * close the dialog. The listener is either set directly or wrapped from an OnConfirmListener by
 * setOnConfirmListener. With no listener set, pressing yes just dismisses.
 */
package ir.dradevo.kilid.presentation.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.dradevo.kilid.common.view.base.BaseDialogFragment
import ir.dradevo.kilid.R
import unnamed.ViewIds

class ConfirmLockDialog : BaseDialogFragment() {

    /**
     * A plain field, not saved in arguments, so a dialog the system recreates has no listener
     * until one is set again.
     */
    var listener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_confirm_lock, container, false)

    companion object {
        private fun onYesClicked(
            dialog: ConfirmLockDialog,
            view: View
        ) {
            // Notifies the listener before dismissing, so the callback runs while the dialog is
            // still attached.
            dialog.listener?.onConfirmed()
            dialog.dismiss()
        }

        private fun onNoClicked(
            dialog: ConfirmLockDialog,
            view: View
        ) {
            dialog.dismiss()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        view.findViewById<View>(ViewIds.yes).setOnClickListener { onYesClicked(this, it) }
        view.findViewById<View>(ViewIds.no).setOnClickListener { onNoClicked(this, it) }
    }

    interface Listener {
        fun onConfirmed()
    }

    /** The listener in the form the root screen passes it. */
    interface OnConfirmListener {
        fun onConfirm()
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        // Replaces any listener set before; only the latest one is called.
        listener = object : Listener {
            override fun onConfirmed() = onConfirmListener.onConfirm()
        }
    }
}
