/*
 * Lists the user's requested chequebooks and lets a tap on an entry start a follow-up request
 * through the view model. onViewCreated sets the title, starts observing the view model, and wires
 * up the list and the new-request button. State updates fill the adapter or show the empty
 * message, while events open dialogs, show errors or hide the wait dialog. The adapter's click
 * callback picks an action from the item's status: an applied item sends an inquiry by deposit
 * number, and a reserved item is recorded in the view model and sent again as a chequebook
 * request.
 */
package ir.dradevo.kilid.cheque.chakad.chequerequest.statusscreen

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ir.dradevo.kilid.cheque.R
import ir.dradevo.kilid.common.domain.model.ChequebookStatus
import ir.dradevo.kilid.common.domain.model.RequestedChequebooksResponse
import ir.dradevo.kilid.common.view.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AlertDialogModel
import unnamed.ChequeCommand
import unnamed.ChequeEvent
import unnamed.ChequebookRequestViewModel
import unnamed.FragmentChequeRequestStatusBinding
import unnamed.RequestedChequebooksAdapter
import unnamed.ViewEvent
import unnamed.ViewState
import unnamed.hide
import unnamed.show
import unnamed.showDialog
import unnamed.viewBinding

class ChequeRequestStatusFragment :
    BaseFragment(R.layout.fragment_cheque_request_status) {
    private val viewModel: ChequebookRequestViewModel by viewModel()
    private val binding by viewBinding(FragmentChequeRequestStatusBinding::bind)
    private val tag: String = "ChequeRequestStatusTag"
    /**
     * Built lazily on first use in setupRecyclerView. Each tap first reports the selected index to
     * the view model, then branches on the item's status.
     */
    private val adapter: RequestedChequebooksAdapter by lazy {
        RequestedChequebooksAdapter { index, item ->
            viewModel.onItemSelected(index)
            when (item.status) {
                ChequebookStatus.APPLIED ->
                    item.deposit?.number?.let {
                        viewModel.send(ChequeCommand.InquiryChequebook(it))
                    } ?: showErrorText("شماره حساب وجود ندارد")

                ChequebookStatus.RESERVED ->
                    if (item.deposit?.number != null && item.sheetCount != null) {
                        // The view model is told about the reserved item before the request
                        // command is sent.
                        viewModel.onChequebookReserved(item)
                        viewModel.send(
                            ChequeCommand.RequestChequebook(
                                depositNumber = item.deposit?.number!!, sheetCount = item.sheetCount!!
                            )
                        )
                    } else {
                        showErrorText("شماره حساب یا تعداد برگ وجود ندارد")
                    }

                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleById(binding.root, R.string.cheque_request_header_title)
        // Observation is tied to viewLifecycleOwner, so callbacks stop when the view is destroyed.
        viewModel.observe(viewLifecycleOwner, ::observeViewState, ::observeViewEvent)
        setupRecyclerView()
        setupListeners()
    }

    private fun observeViewEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ChequeEvent.ItemReserved -> {
                showRetryDialog()
            }

            is ViewEvent.ShowError -> {
                hideWaitDialog2()
                showErrorEffect(viewEvent)
            }

            is ChequeEvent.ShowStatus -> {
                showStatusDialog(viewEvent.message)
            }

            else -> {
                hideWaitDialog2()
            }
        }
    }

    private fun observeViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loaded -> {
                hideWaitDialog2()
                showChequebooks(viewState.data)
            }

            is ViewState.Loading -> {
                showLoading()
            }

            else -> {
                hideWaitDialog2()
            }
        }
    }

    private fun showChequebooks(data: Any?) {
        // Loaded data of any other type is ignored, so the list and empty message keep their
        // current visibility.
        if (data is RequestedChequebooksResponse) {
            if (data.isNotEmpty()) {
                adapter.setItems(data)
                binding.chequebookStatusRecyclerView.show()
                binding.emptyMessage.hide()
            } else {
                binding.chequebookStatusRecyclerView.hide()
                binding.emptyMessage.show()
            }
        }
    }

    private fun setupListeners() {
        // The method reference fits the click listener because it takes the clicked View.
        binding.newRequestButton.setOnClickListener(::navigateToRequest)
    }

    private fun navigateToRequest(view: View) {
        findNavController().navigate(R.id.action_chequeRequestStatusFragment_to_chequeRequestFragment)
    }

    private fun setupRecyclerView() {
        binding.chequebookStatusRecyclerView.also { view ->
            view.layoutManager = LinearLayoutManager(view.context)
            view.adapter = adapter
        }
    }

    /**
     * The tracking id is placed inside the message text, and cancelling the dialog does nothing.
     */
    private fun showStatusDialog(refId: String) {
        AlertDialogModel(
            title = "وضعیت",
            message = "درخواست صدور دسته چک به شماره پیگیری  $refId  در حال بررسی می\u200cباشد",
            onCancel = {

            }
        ).showDialog(parentFragmentManager, tag)
    }

    private fun showRetryDialog() {
        // Uses a fixed message and the same tag as the status dialog.
        AlertDialogModel(
            title = "تلاش مجدد",
            message = "وضعیت درخواست شما همچنان نامشخص است لطفا " + " زمانی دیگر دوباره اقدام کنید.",
            onCancel = {

            }
        ).showDialog(parentFragmentManager, tag)
    }
}
