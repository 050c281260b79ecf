/*
 * Shows a confirmation screen for a chequebook request and fills it from navigation arguments.
 * Tapping confirm sends a RequestChequebook command to the Koin-injected
 * ChequebookRequestViewModel. States and events come back through observeViewState and
 * observeViewEvent, which show or hide a wait dialog. A RequestSent event opens a dialog whose OK
 * button navigates on through actionConfirmToNext, and the back button pops the back stack. All
 * wiring happens in onViewCreated, so binding is only used once the view exists.
 */
package ir.dradevo.kilid.cheque.chakad.chequerequest.confirmscreen

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.dradevo.kilid.common.view.base.BaseFragment
import unnamed.AlertDialogModel
import unnamed.ChequeCommand
import unnamed.ChequeEvent
import ir.dradevo.kilid.R
import unnamed.ChequeRequestConfirmFragmentArgs
import unnamed.ChequebookRequestViewModel
import unnamed.FragmentChequeRequestConfirmationBinding
import unnamed.ViewEvent
import unnamed.ViewState
import unnamed.showDialog
import unnamed.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChequeRequestConfirmFragment : BaseFragment(R.layout.fragment_cheque_request_confirmation) {

    /**
     * Tag under which showConfirmDialog adds its dialog to parentFragmentManager.
     */
    private val dialogTag = "ChequeRequestConfirmTag"
    private val binding by viewBinding(FragmentChequeRequestConfirmationBinding::bind)
    /**
     * Despite its name, this holds the navigation arguments. Its cheque and sheetCount supply both
     * the shown details and the request.
     */
    private val chequeViewModel by navArgs<ChequeRequestConfirmFragmentArgs>()
    private val navDirections = ChequeRequestConfirmScreenDirections.Companion
    private val confirmViewModel by viewModel<ChequebookRequestViewModel>()

    /**
     * Set only by showConfirmDialog, so it stays null until a RequestSent event arrives.
     */
    private var dialog: AlertDialogModel? = null

    /**
     * Every branch hides the wait dialog, so any event ends the loading indicator. Only
     * RequestSent goes on to open the confirm dialog.
     */
    private fun observeViewEvent(viewEvent: ViewEvent) =
        when (viewEvent) {
            is ViewEvent.Error -> {
                hideWaitDialog()
                viewEvent.showToastAndLogException()
            }
            is ChequeEvent.RequestSent -> {
                hideWaitDialog()
                showConfirmDialog()
            }
            else -> hideWaitDialog()
        }

    /**
     * Loading shows the wait dialog and any other state hides it.
     */
    private fun observeViewState(viewState: ViewState) =
        when (viewState) {
            is ViewState.Loading -> showWaitDialog()
            else -> hideWaitDialog()
        }

    private fun bindClickListeners() {
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.confirmButton.setOnClickListener {
            // Needs cheque and its number in the arguments, because the !! throws if either is
            // null. The outcome returns through observeViewEvent.
            confirmViewModel.emit(
                ChequeCommand.RequestChequebook(
                    chequeNumber = chequeViewModel.cheque?.number!!,
                    leafCount = chequeViewModel.sheetCount.toInt(),
                ),
            )
        }
    }

    private fun showChequeDetails() {
        with(binding) {
            chequeNameText.text = chequeViewModel.cheque?.name
            chequeNumberText.text = chequeViewModel.cheque?.number
            accountOwnerLabel.text = "\u0627\u0641\u062a\u062a\u0627\u062d \u06a9\u0646\u0646\u062f\u0647 \u062d\u0633\u0627\u0628"
            sheetCountText.text =
                "${chequeViewModel.sheetCount} \u0628\u0631\u06af\u06cc"
        }
    }

    // Shown once the request has been sent; confirming it moves on to the next screen.
    private fun showConfirmDialog() {
        dialog = AlertDialogModel(
            attentionTitle = R.string.attention,
            text = "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062f\u0631\u06cc\u0627\u0641\u062a \u062f\u0633\u062a\u0647 \u0686\u06a9 \u062f\u06cc\u062c\u06cc\u062a\u0627\u0644 \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u062a\u0627\u06cc\u06cc\u062f \u0628\u0627\u0646\u06a9 \u0645\u0631\u06a9\u0632\u06cc\u060c \u062f\u0633\u062a\u0647 \u0686\u06a9 \u062f\u06cc\u062c\u06cc\u062a\u0627\u0644 \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0635\u0627\u062f\u0631 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.",
            onOkClickListener = {
                findNavController().navigate(navDirections.actionConfirmToNext())
            },
        )
        // Non-null here because it was assigned just above.
        dialog!!.showDialog(parentFragmentManager, dialogTag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setTitleById(R.string.cheque_request_header_title)

        // Registered with viewLifecycleOwner, so the observers follow the view's lifecycle rather
        // than the fragment's.
        confirmViewModel.observe(
            viewLifecycleOwner,
            ::observeViewState,
            ::observeViewEvent,
        )

        bindClickListeners()
        showChequeDetails()
    }

}
