/*
 * Shows a confirmation screen for issuing a cheque and sends the issue command once the user has
 * authenticated. onViewCreated sets the title, subscribes to the view model, wires the list and
 * buttons, and fills the list from the navigation arguments. The authenticate button starts
 * authentication, and the result returns through onAuthResult. A verified result becomes an
 * IssueChequeTbs command. The view model's Loading state shows the wait dialog, and its Success
 * event opens a dialog whose close navigates to the cheque sheet list.
 */
package ir.dradevo.kilid.cheque.chakad.chequeissuing.chequeissuingconfirmscreen

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import ir.dradevo.kilid.cheque.R
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.UserAuthInput
import ir.dradevo.kilid.common.domain.model.UserAuthResult
import ir.dradevo.kilid.common.view.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ChequeCommand
import unnamed.ChequeConfirmAdapter
import unnamed.ChequeEvent
import unnamed.ChequeIssuingConfirmFragmentArgs
import unnamed.ChequeIssuingConfirmViewModel
import unnamed.DialogModel
import unnamed.DialogModelBase
import unnamed.FragmentChequeIssuingConfirmBinding
import unnamed.ViewEvent
import unnamed.ViewState
import unnamed.show
import unnamed.viewBinding

class ChequeIssuingConfirmFragment : BaseFragment(R.layout.fragment_cheque_issuing_confirm) {

    private val binding by viewBinding(FragmentChequeIssuingConfirmBinding::bind)
    private val viewModel: ChequeIssuingConfirmViewModel by viewModel()
    /**
     * Navigation arguments, despite the name: item supplies the deposit number and the navigation
     * target, body goes into the command, and items fills the list.
     */
    private val chequeDataViewModel: ChequeIssuingConfirmFragmentArgs by navArgs()

    /**
     * Lazy, so the instance attached in setupRecyclerView is the same one filled in onViewCreated.
     */
    private val adapter by lazy { ChequeConfirmAdapter() }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because inside apply a bare adapter refers to the
            // RecyclerView's own property.
            adapter = this@ChequeIssuingConfirmFragment.adapter
        }
    }

    /**
     * Every branch hides the wait dialog, so a dialog shown for Loading does not outlive any
     * event.
     */
    private fun observeViewEvent(event: ViewEvent) {
        when (event) {
            is ChequeEvent.Success -> {
                hideWaitDialog()
                showSuccessDialog()
            }

            is ViewEvent.ShowError -> {
                hideWaitDialog()
                showError(event)
            }

            else -> {
                hideWaitDialog()
            }
        }
    }

    /**
     * Only Loading shows the wait dialog; any other state hides it.
     */
    private fun observeViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> showWaitDialog()
            else -> hideWaitDialog()
        }
    }

    private fun setupClickListeners() {
        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.authenticateButton.setOnClickListener {
            // The outcome arrives later in onAuthResult, not as a return value here.
            authenticate(
                pattern = UserInfo.getPattern(),
                action = UserAuthInput.Action.AUTH,
                request = PaymentRequest(),
                rootView = view
            )
        }
    }

    private fun showSuccessDialog() {
        // Closing the dialog marks success in the view model before navigating with the same item.
        val dialogModel = DialogModel(
            messageRes = R.string.chakad_register_cheque_success_message,
            close = {
                viewModel.markSuccess(true)
                findNavController().navigate(
                    ChequeIssuingConfirmFragmentDirections.actionToChequeSheetList(chequeDataViewModel.item)
                )
            },
        )
        dialogModel.show(parentFragmentManager)
    }

    override fun onAuthResult(result: UserAuthResult?) {
        // A missing or unverified result returns silently, and no command is sent.
        if (result == null || !result.isVerified) {
            return
        }

        val item = chequeDataViewModel.item
        // The command is sent only when item, deposit and number are all non-null; otherwise an
        // error message is shown.
        item?.deposit?.number?.let { number ->
            viewModel.send(
                ChequeCommand.IssueChequeTbs(
                    nationalId = UserInfo.getNationalId()!!,
                    deposit = number,
                    body = chequeDataViewModel.body,
                    signature = result.signature,
                )
            )
        } ?: run {
            showErrorMessage("شماره حساب وجود ندارد")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleById(binding.root, R.string.cheque_sheet_issuing)

        // Bound to viewLifecycleOwner, so the callbacks stop when the view is destroyed.
        viewModel.observe(viewLifecycleOwner, ::observeViewState, ::observeViewEvent)

        setupRecyclerView()
        setupClickListeners()

        adapter.submit(chequeDataViewModel.items.toList())
    }
}
