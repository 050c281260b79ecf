/*
 * Result screen for returning a cheque. Each button opens a dialog that asks for a reason and then
 * sends a transfer request with giveBack set. The primary button accepts; the secondary button
 * rejects and is shown only for actions in TRANSFER_INQUIRY_STATE. The request goes through the
 * injected ApiRepository with a callback. On success a message dialog shows the returned status,
 * and closing that dialog pops this screen.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import ir.dradevo.kilid.R
import ir.dradevo.kilid.common.domain.model.InquiryState
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.model.PichakChequeTransferBody
import ir.dradevo.kilid.model.PichakTransferResponse
import ir.dradevo.kilid.model.TransferStatus
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import unnamed.IntegerCallback
import unnamed.ApiRepository
import unnamed.MessageDialog
import unnamed.showError
import unnamed.returnCheque

class PichakReturnInquiryResultFragment : PichakInquiryResultBaseFragment() {
    /**
     * Injected by Koin on first access.
     */
    private val viewModel: ApiRepository by inject()

    val cif by lazy {
        // Cast to non-null String, so a missing "CIF" fails when the first request is built;
        // "SAYYAD" below behaves the same way.
        requireArguments().getSerializable("CIF") as String
    }


    val sayyad by lazy {
        requireArguments().getSerializable("SAYYAD") as String
    }

    @get:StringRes
    override val buttonTextRes: Int
        get() = R.string.cheque_return_confirm

    /**
     * A non-null value makes the base class show the secondary (reject) button; null hides it.
     */
    override val titleResId: Int?
        get() = if (pichakAction?.inquiryState == InquiryState.TRANSFER_INQUIRY_STATE) R.string.cheque_return_reject
        else null

    /**
     * The dialog calls back only with a non-blank reason, so the request is sent only after valid
     * input.
     */
    override fun onPrimaryAction() {
        ReturnChequeDialog(requireContext()) { reason ->
            submitReturn(reason, TransferStatus.AcceptTransfer.statusCode)
        }.show()
    }

    override fun onSecondaryAction() {
        ReturnChequeDialog(requireContext()) { reason ->
            submitReturn(reason, TransferStatus.RejectTransfer.statusCode)
        }.show()
    }

    /**
     * The wait dialog shows before the request. The success path hides it with hideWaitDialog2,
     * and the error path hands the error to onServiceError.
     */
    private fun submitReturn(reason: String, status: String) {
        showWaitDialog()

        viewModel.returnCheque(
            object : IntegerCallback<PichakTransferResponse> {
                override fun onSuccess(result: PichakTransferResponse) {
                    hideWaitDialog2()
                    MessageDialog(
                        requireContext(),
                        R.string.cheque_return,
                        result.status ?: ""
                    ) {
                        findNavController().popBackStack()
                    }.show()
                }

                override fun onError(error: ResponseError) {
                    this@PichakReturnInquiryResultFragment.onServiceError(error)
                }
            },
            PichakChequeTransferBody(
                cif = cif,
                sayadId = sayyad,
                accept = status,
                description = reason,
                giveBack = true
            )
        )
    }


    /**
     * Built as non-cancelable, so it closes only through the close icon or a valid submit.
     */
    class ReturnChequeDialog(
        context: Context,
        callBack: (String) -> Unit
    ) :
        AlertDialog(context, false, null) {
        init {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.dialog_cheque_return, null, false)

            view.findViewById<View>(R.id.img_close_dialog).setOnClickListener { onCloseClick(it) }
            val btnReturnCheque = view.findViewById<View>(R.id.btn_return_cheque)
            val returnDescription =
                view.findViewById<TextInputEditText>(R.id.et_return_description)

            returnDescription.requestFocus()
            // Mutable holder shared by the watcher and the submit click. It starts as "", so
            // submitting before typing shows the error.
            val desc = Ref.ObjectRef<String>().apply { element = "" }

            returnDescription.addTextChangedListener(ReasonTextWatcher(returnDescription, desc))
            btnReturnCheque.setOnClickListener { onSubmitClick(desc, callBack, returnDescription, it) }
            setView(view)
        }


        private fun onCloseClick(view: View) {
            dismiss()
        }

        private fun onSubmitClick(
            desc: Ref.ObjectRef<String>,
            callBack: (String) -> Unit,
            returnDescription: TextInputEditText,
            view: View
        ) {
            // The check uses the cleaned text. For example, typing "  \n " leaves "", so the error
            // shows and the dialog stays open. On valid input the callback runs before dismiss.
            if (!desc.element.isBlank()) {
                callBack(desc.element)
                dismiss()
            } else {
                returnDescription.showError(R.string.enter_cheque_return_reason)
            }
        }

        // Keeps the trimmed reason text, without line breaks, in desc
        private class ReasonTextWatcher(
            private val text: TextInputEditText,
            private val desc: Ref.ObjectRef<String>
        ) : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Clears any earlier "enter a reason" error as soon as the text changes.
                text.error = null

                desc.apply {
                    // Trims first, then removes line breaks. For example, " a\nb " becomes "ab",
                    // but "a \n b" becomes "a  b", because the inner spaces are kept.
                    element =
                        s.toString().trim().replace("\n", "")
                }
            }

        }
    }
}
