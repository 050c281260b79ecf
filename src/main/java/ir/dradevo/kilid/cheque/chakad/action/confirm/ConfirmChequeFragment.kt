/*
 * Shows a cheque's amount, Sayyad id and due date, taken from the navigation args, and lets the
 * user accept or reject it. Either button stores the choice in accept and opens a question dialog.
 * Confirming that dialog requests user authorization with a SIGN action. When onUserAuthResult
 * gets SIGN back, submitConfirmation shows a wait dialog and sends a ConfirmCheque command to the
 * view model. View model states and events hide the wait dialog, and a Confirmed event opens a
 * success message whose callback pops the back stack.
 */
package ir.dradevo.kilid.cheque.chakad.action.confirm

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import ir.dradevo.kilid.cheque.databinding.FragmentConfirmChequeBinding
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ChequeConfirmStatus
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.PichakChequeConfirmBody
import ir.dradevo.kilid.common.domain.model.UserAuthInput
import ir.dradevo.kilid.common.domain.model.UserAuthResult
import ir.dradevo.kilid.common.view.base.BaseFragment
import unnamed.ViewEvent
import unnamed.ViewState

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.ChequeCommand
import unnamed.ChequeEvent
import unnamed.ChequeFormatter
import unnamed.ChequeConfirmViewModel
import unnamed.ConfirmChequeArgs
import unnamed.DialogMessage
import unnamed.DialogQuestion
import unnamed.R
import unnamed.showDialog
import unnamed.viewBinding

class ConfirmChequeFragment : BaseFragment(R.layout.fragment_confirm_cheque) {

    /**
     * Supplied by Koin. The observe call in onViewCreated routes its states to observeViewState
     * and its events to observeConfirmChequeEvents.
     */
    val chequeViewModel by viewModel<ChequeConfirmViewModel>()

    val args by navArgs<ConfirmChequeArgs>()
    val binding by viewBinding(FragmentConfirmChequeBinding::bind)

    private lateinit var mSayyadId: String
    private var amount: String = ""
    private var dueDate: String = ""
    /**
     * Only the button listeners assign this, so every later reader (both dialogs and
     * submitConfirmation) runs after a button press.
     */
    private lateinit var accept: ChequeConfirmStatus

    /**
     * Arguments are copied here, before onViewCreated calls populateViews, which reads these
     * fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSayyadId = args.sayyadId
        amount = args.amount
        dueDate = args.dueDate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitleById(binding.root, R.string.cartable_cheque_confirm_reject_operation)

        populateViews()

        setClickListeners()

        // Passing viewLifecycleOwner ties observation to the view's lifecycle, so updates stop
        // reaching the binding once the view is destroyed.
        chequeViewModel.observe(viewLifecycleOwner, ::observeViewState, ::observeConfirmChequeEvents)
    }

    private fun populateViews() = with(binding) {
        tvAmount.text = ChequeFormatter.formatChequeAmount(amount)
        tvSayyadId.text = mSayyadId
        tvDueDate.text = ChequeFormatter.cutChequeDueDate(dueDate)
    }


    /**
     * Loading changes nothing here, because the wait dialog is shown by submitConfirmation. Every
     * other state hides it, and Error and EmptyResult also show their message text.
     */
    private fun observeViewState(state: ViewState) {
        when (state) {
            is ViewState.Loading -> {
            }

            is ViewState.Error -> {
                hideWaitDialog()
                showErrorText(state.generalErrorMessage)
            }

            is ViewState.Content -> {
                hideWaitDialog()
            }

            is ViewState.EmptyResult -> {
                hideWaitDialog()
                showErrorText(state.emptyResultMessage)
            }
        }
    }

    /**
     * Only the title depends on accept: ACCEPT_CHEQUE gives the confirm-service title and
     * REJECT_CHEQUE gives the reject-service title. The message is the same for both.
     */
    private fun showConfirmDialog() {
        DialogQuestion(
            titleTextRes =
            if (accept == ChequeConfirmStatus.ACCEPT_CHEQUE)
                R.string.pichak_confirm_service
            else
                R.string.pichak_reject_service,
            messageRes = R.string.dialog_revoke_confirm_message,
            onConfirm = {
                requestUserAuth(
                    pattern = UserInfo.pattern,
                    action = UserAuthInput.Action.SIGN,
                    payRequest = PaymentRequest(),
                    view = view
                )
            }
        ).showDialog(parentFragmentManager)
    }

    private fun setClickListeners() = with(binding) {
        btAccept.setOnClickListener {
            accept = ChequeConfirmStatus.ACCEPT_CHEQUE
            showConfirmDialog()
        }
        btReject.setOnClickListener {
            accept = ChequeConfirmStatus.REJECT_CHEQUE
            showConfirmDialog()
        }
    }

    /**
     * Only Confirmed and ViewEvent.Error are handled. Any other event is ignored and leaves the
     * wait dialog as it is.
     */
    fun observeConfirmChequeEvents(event: ViewEvent) {
        when (event) {
            is ChequeEvent.Confirmed -> {
                hideWaitDialog()
                showSuccessDialog()
            }

            is ViewEvent.Error -> {
                hideWaitDialog()
                showErrorEffect(event)
            }

            else -> {
            }
        }
    }

    /**
     * The message again follows accept, so a rejection reports rejection success rather than
     * confirmation success.
     */
    fun showSuccessDialog() {
        DialogMessage(
            messageRes = if (accept == ChequeConfirmStatus.ACCEPT_CHEQUE)
                R.string.cheque_confirmation_successful_message
            else
                R.string.cheque_rejection_successful_message
        ) {
            // Runs from the dialog's callback and returns the user to the previous screen.
            findNavController().popBackStack()
        }.showDialog(parentFragmentManager)
    }

    /**
     * The body carries the Sayyad id, UserInfo.cif, accept's statusCode and a null last field.
     * When UserInfo.loginIdentifier is null, the function returns before execute is called.
     */
    fun submitConfirmation() {
        showWaitDialog()
        chequeViewModel.execute(
            ChequeCommand.ConfirmCheque(
                apiKey = UserInfo.loginIdentifier ?: return,
                body = PichakChequeConfirmBody(
                    mSayyadId,
                    UserInfo.cif,
                    accept.statusCode,
                    null
                )
            )
        )
    }

    /**
     * A null authResult gives a null action and falls to else. Only a SIGN result leads to
     * submission.
     */
    override fun onUserAuthResult(authResult: UserAuthResult?) {
        super.onUserAuthResult(authResult)

        when (authResult?.action) {
            UserAuthInput.Action.SIGN -> submitConfirmation()
            else -> Unit
        }
    }
}
