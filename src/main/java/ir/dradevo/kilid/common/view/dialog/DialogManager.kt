/*
 * Shows a dialog built from a DialogModelBase: a message, a title or an icon, an optional "show
 * again" checkbox, and either a confirm button or a yes/no pair. The user's choice goes back
 * through the model's callbacks. The model arrives only through the one-argument constructor.
 * onViewCreated reads it once to fill the binding, and each button listener runs one callback and
 * then dismisses. The binding exists only between onCreateView and onDestroyView.
 */
package ir.dradevo.kilid.common.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ir.dradevo.kilid.common.view.base.BaseDialogFragment
import unnamed.DialogBinding
import unnamed.DialogModelBase
import unnamed.DialogQuestion
import unnamed.DialogType
import ir.dradevo.kilid.R
import unnamed.hide
import unnamed.show

class DialogManager() : BaseDialogFragment() {

    // Unset when the framework recreates the dialog (a rotation, a restored process): the model's
    // callbacks are gone with the old instance.
    private lateinit var dialogType: DialogModelBase

    constructor(dialogType: DialogModelBase) : this() {
        this.dialogType = dialogType
    }

    private var _binding: DialogBinding? = null
    /**
     * Reading this while _binding is null, before onCreateView or after onDestroyView, throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to views that have been destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated dialog has nothing to show or answer, so it closes.
        if (!::dialogType.isInitialized) return dismiss()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
        // The message text is chosen in this order: the literal message, then messageRes, then the
        // card_activate_success_message string.
        binding.txtMessage.text = dialogType.message ?: resources.getString(
            dialogType.messageRes ?: R.string.card_activate_success_message
        )
        // A titleTextRes wins. Otherwise a non-blank titleText is used. With neither, the title
        // gives way to the icon: for example, a null titleTextRes with a titleText of "  " counts
        // as blank, so the else branch runs.
        dialogType.titleTextRes?.let {
            binding.imgConfirmDialogIcon.hide()
            binding.txtTitle.show()
            binding.txtTitle.apply {
                text = requireContext().resources.getString(it)
            }
        } ?: kotlin.run {
            if (dialogType.titleText.isNullOrBlank().not()) {
                binding.imgConfirmDialogIcon.hide()

                binding.txtTitle.show()
                binding.txtTitle.apply {
                    text = dialogType.titleText ?: resources.getString(
                        dialogType.titleTextRes ?: R.string.card_activate_success_message
                    )
                }
            } else {
                binding.txtTitle.hide()
                binding.imgConfirmDialogIcon.show()
            }
        }

        // This step runs after the title step, so a null iconRes hides the icon even where the
        // title branch showed it.
        dialogType.iconRes?.let {
            binding.imgConfirmDialogIcon.setImageResource(it)
        } ?: kotlin.run {
            binding.imgConfirmDialogIcon.hide()
        }
        with(binding) {
            checkBoxShowAgain.isVisible = dialogType.isShowAgain
            // Turns web URLs into clickable links, which needs the message text set above.
            Linkify.addLinks(txtMessage, Linkify.WEB_URLS)
            if (dialogType.type == DialogType.Question) {
                btConfirm.isVisible = false
                questionButtonsLayout.isVisible = true
                (dialogType as DialogQuestion).apply {
                    yesButtonTextRes?.let {
                        btYes.setText(it)
                    }
                    noButtonTextRes?.let {
                        btNo.setText(it)
                    }
                }
            } else if (dialogType.type == DialogType.Confirm) {
                txtTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.meshki))
                txtMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_dark))
                dialogType.confirmButtonText?.let {
                    btConfirm.text = it
                }
            }
            // All three listeners are set whatever the type, and only the visibility set above
            // decides which buttons the user can reach.
            btConfirm.setOnClickListener {
                onConfirmWithCheck(it)
            }

            btYes.setOnClickListener {
                onSecondaryClick(it)
            }

            btNo.setOnClickListener {
                onPrimaryClick(it)
            }
        }
    }

    /**
     * Wired to btNo, so the "primary" click reports onNoResponse before dismissing.
     */
    private fun onPrimaryClick(view: View) {
        dialogType.onNoResponse.invoke()
        dismiss()
    }

    private fun onConfirmWithCheck(view: View) {
        // Sends the checkbox state as read at click time, even when isShowAgain left the box
        // hidden.
        dialogType.onConfirm.invoke(binding.checkBoxShowAgain.isChecked)
        dismiss()
    }

    private fun onSecondaryClick(view: View) {
        dialogType.onYesResponse.invoke()
        dismiss()
    }

}
