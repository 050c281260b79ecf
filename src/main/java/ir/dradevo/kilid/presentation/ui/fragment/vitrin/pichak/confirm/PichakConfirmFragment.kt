/*
 * Lets the user accept or reject the cheque named by the "SAYYAD" and "CIF" arguments, sending the
 * choice through ApiRepository.confirmCheque. Accepting goes through a confirmation question.
 * Rejecting depends on AppConfig isVtmEnabled: either PichakRejectionReasonBottomSheet, whose
 * reason comes back through the fragment result listener registered in onViewCreated, or the
 * inline RejectionReasonDialog. Every path ends in notifyStatus, which shows a wait dialog and
 * calls the service. On success it shows a message and then navigates to a destination that also
 * depends on isVtmEnabled.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak.confirm

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.domain.model.ChequeConfirmStatus
import ir.dradevo.kilid.common.domain.model.PichakAction
import ir.dradevo.kilid.common.domain.model.PichakChequeConfirmBody
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak.PichakInquiryResultBaseFragment
import org.koin.android.ext.android.get
import unnamed.ApiRepository
import unnamed.DialogQuestion
import unnamed.IntegerCallback
import ir.dradevo.kilid.R
import unnamed.MessageDialogModel
import unnamed.StringResourceIds
import unnamed.StringResources
import unnamed.ViewIds
import unnamed.show
import unnamed.showError
import android.app.AlertDialog

class PichakConfirmFragment : PichakInquiryResultBaseFragment() {

    /**
     * The repository is resolved from Koin on first access; SYNCHRONIZED makes the initializer run
     * once even if first reads race.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ApiRepository>() }

    /**
     * Throws on first access if the fragment has no arguments or the "CIF" string is absent, since
     * null cannot be cast to String.
     */
    private val cif by lazy { requireArguments().getString("CIF") as String }

    val sayyad by lazy { requireArguments().getString("SAYYAD") as String }

    /**
     * Keeps the last reason returned by the bottom sheet, so the next opening of the sheet
     * receives it as its "REASON" argument.
     */
    private var rejectionReason = ""

    /**
     * Only the yes button starts the accept request; the no button just closes the question.
     */
    override fun onPrimaryAction() {
        DialogQuestion(
            titleTextRes = StringResources.pichak_cheque_confirm,
            messageRes = StringResourceIds.cheque_confirm_description,
            yesButtonTextRes = StringResources.ok,
            noButtonTextRes = StringResourceIds.back,
            onYesResponse = {
                showWaitDialog()
                notifyStatus(ChequeConfirmStatus.ACCEPT_CHEQUE)
            }
        ).show(childFragmentManager)
    }

    override fun onSecondaryAction() {
        if (AppConfig.instance.isVtmEnabled) {
            // Showing a dialog fragment after state is saved throws, so the sheet is skipped
            // unless the lifecycle is at least STARTED.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // It is shown on parentFragmentManager, the same manager registerRejectionListener
                // listens on, so the sheet's result reaches this fragment.
                PichakRejectionReasonBottomSheet.newInstance(rejectionReason)
                    .show(parentFragmentManager, null)
            }
        } else {
            RejectionReasonDialog(requireContext(),
                callBack = { reason ->
                    showWaitDialog()
                    notifyStatus(ChequeConfirmStatus.REJECT_CHEQUE, reason)
                }
            ).show()
        }
    }

    override val buttonTextRes: Int get() {
        return StringResources.pichak_cheque_confirm
    }

    override val titleResId: Int? get() {
        return StringResourceIds.cheque_rejection
    }

    /**
     * Description is null when accepting and holds the typed reason when rejecting;
     * status.statusCode is what tells the service which action was chosen.
     */
    private fun notifyStatus(status: ChequeConfirmStatus, description: String? = null) {
        showWaitDialog()
        viewModel.confirmCheque(object : IntegerCallback<Int?> {
            override fun onSuccess(value: Int?) {
                hideWaitDialog2()

                // The status's own description string fills the placeholder, so the same message
                // template serves both accept and reject.
                val message = getString(StringResourceIds.cheque_action_result_placeholder,
                    getString(status.descId))

                MessageDialogModel(
                    message = message,
                    onConfirm = {
                        if (AppConfig.instance.isVtmEnabled) {
                            // The VTM flow goes on to the actions inquiry with action
                            // CONFIRM_CHEQUE in the bundle; otherwise it returns to the pichak
                            // screen without arguments.
                            findNavController().navigate(ViewIds.action_pichakConfirmFragment_to_pichakActionsInquiry,
                                bundleOf("action" to PichakAction.CONFIRM_CHEQUE)
                            )
                        } else {
                            findNavController().navigate(ViewIds.action_pichakConfirmFragment_to_pichakFragment)
                        }
                    }
                ).show(childFragmentManager)
            }

            override fun onError(error: ResponseError?) {
                // Errors go to the base fragment's handler; no message dialog or navigation
                // happens.
                this@PichakConfirmFragment.onServiceError(error)
            }

        }, PichakChequeConfirmBody(sayyad, cif, status.statusCode, description))
    }

    /**
     * Non-cancelable dialog for rejection: only the close icon or a valid submit dismisses it.
     */
    class RejectionReasonDialog(context: Context, callBack: (String) -> Unit) :
        AlertDialog(context, false, null) {

        init {
            val themedContext = context
            val view = LayoutInflater.from(themedContext)
                .inflate(R.layout.dialog_cheque_rejection, null, false)
            // Updated by the TextWatcher below, so the submit click reads the latest text without
            // querying the field.
            var description = ""
            val descET: TextInputEditText = view.findViewById(ViewIds.et_rejection_description)

            view.findViewById<View>(ViewIds.img_close_dialog).setOnClickListener {
                this.dismiss()
            }

            view.findViewById<View>(ViewIds.btn_reject_cheque).setOnClickListener {
                // Removing newlines first means input such as "\n\n" counts as blank; the text
                // passed on is not trimmed.
                if (description.replace("\n", "").isBlank()) {
                    descET.showError(StringResourceIds.enter_cheque_reject_reason)
                    descET.requestFocus()
                } else {
                    dismiss()
                    callBack(description)
                }
            }

            descET.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Clears any earlier validation error as soon as the user edits.
                    descET.error = null
                    description = editable.toString()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            setView(view)
        }
    }

    fun registerRejectionListener() {
        // Tied to viewLifecycleOwner, so the listener is removed with the view and registered
        // again each time onViewCreated runs.
        parentFragmentManager.setFragmentResultListener("REJECTION_REASON_LISTENER", viewLifecycleOwner) { _, bundle ->
            rejectionReason = bundle.getString("REJECTION_REASON_MSG", "")
            notifyStatus(ChequeConfirmStatus.REJECT_CHEQUE, rejectionReason)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerRejectionListener()
    }

    companion object
}
