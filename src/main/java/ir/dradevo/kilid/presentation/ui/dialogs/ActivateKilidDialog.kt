/*
 * Shows a prompt with an activate button and a close icon. Activate sends
 * MainFragment.activationAction() as a local broadcast, which reaches only receivers registered in
 * this app's process, and then dismisses. Close only dismisses.
 */
package ir.dradevo.kilid.presentation.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.button.MaterialButton
import ir.dradevo.kilid.common.view.base.BaseDialogFragment
import ir.dradevo.kilid.presentation.ui.fragment.MainFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ir.dradevo.kilid.R

class ActivateKilidDialog : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_activate_kilid, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<MaterialButton>(R.id.activate)
            .setOnClickListener {
                // Without a context the broadcast is skipped, but the dialog is still dismissed.
                context?.let {
                    LocalBroadcastManager.getInstance(it).sendBroadcast(MainFragment.activationAction())
                }
                dismiss()
            }

        view.findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
    }
}
