/*
 * Shows the result of a loan inquiry as a list of label and value rows and lets the user continue
 * to the loan screen. On view creation it wires the back action, title, confirm button and list,
 * then subscribes to the view model's states and events. If no loan is held yet, it also
 * dispatches a details request with the number taken from the navigation arguments. A LoanLoaded
 * state stores the loan, rebuilds the rows and hands them to the adapter, while Loading and Idle
 * show and dismiss a progress dialog. The confirm button forwards the stored loan, or navigates
 * back when none arrived.
 */
package ir.dradevo.kilid.presentation.ui.fragment.loan.inquiry

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import ir.dradevo.kilid.common.domain.model.InquiryKeyValue
import ir.dradevo.kilid.common.domain.model.Loan
import org.koin.androidx.viewmodel.ext.android.viewModel
import ir.dradevo.kilid.R
import unnamed.FragmentLoanInquiryResultBinding
import unnamed.InquiryAdapter
import unnamed.LoanInquiryFragmentArgs
import unnamed.LoanInquiryViewModel
import unnamed.LoanState
import unnamed.SpacingDecoration
import unnamed.StringResourceIds
import unnamed.ViewEvent
import unnamed.ViewState
import unnamed.dismiss
import unnamed.setBackAction
import unnamed.setTitle
import unnamed.showProgress
import unnamed.showSnackbar
import unnamed.viewBinding

class LoanInquiryFragment : Fragment(R.layout.fragment_loan_inquiry_result) {
    private val binding: FragmentLoanInquiryResultBinding by viewBinding(FragmentLoanInquiryResultBinding::bind)
    private val viewModel: LoanInquiryViewModel by viewModel()
    private val sharedViewModel: LoanInquiryFragmentArgs by navArgs()
    private val directions = LoanInquiryDirections
    private var progressDialog: ProgressDialog? = null

    /**
     * Set only from a LoanLoaded state; null means nothing has loaded, and both navigateToDetails
     * and onViewCreated check it.
     */
    private var loan: Loan? = null

    private lateinit var inquiryAdapter: InquiryAdapter
    /**
     * Reused across loads: it is cleared and refilled each time, then the same list instance is
     * submitted again.
     */
    private var detailItems = ArrayList<InquiryKeyValue>()
    private val nameLabel = "نام صاحب تسهیلات"
    private val numberLabel = "شماره تسهیلات"

    /**
     * Must run from onViewCreated, once the binding is available; it initialises inquiryAdapter,
     * which observerViewState uses when a loan arrives.
     */
    private fun setupRecyclerView() {
        val recyclerView = binding.listResult
        inquiryAdapter = InquiryAdapter()
        recyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                SpacingDecoration
                    .Builder(resources)
                    .setMargin(R.dimen.default_margin)
                    .build()
            )
            adapter = inquiryAdapter
        }
    }

    private fun setupViews() {
        view?.let {
            // Guarded by isAdded so a tap that lands after the fragment has detached does not
            // reach findNavController.
            it.setBackAction({
                if (isAdded)
                    findNavController().navigateUp()
            })
        }
        view?.let {
            it.setTitle(StringResourceIds.type_loan)
        }
        binding.confirmButton.setOnClickListener(::navigateToDetails)
        setupRecyclerView()
    }

    /**
     * With a loaded loan this opens the loan screen; otherwise the button, relabelled to back by
     * showError, just goes up.
     */
    private fun navigateToDetails(v: View) {
        loan?.let {
            findNavController().navigate(directions.actionToLoanFragment(it))
        } ?: run {
            if (isAdded)
                findNavController().navigateUp()
        }
    }

    /**
     * Only ShowError is handled; every other event is ignored.
     */
    private fun observerViewEvent(event: ViewEvent) {
        with(event) {
            when (this) {
                is ViewEvent.ShowError -> {
                    showError(message)
                }
                else -> {}
            }
        }
    }

    private fun observerViewState(state: ViewState) {
        with(state) {
            when (this) {
                is LoanState.LoanLoaded -> {
                    dismiss(progressDialog)
                    // The qualified receiver is needed because inside with(state) the bare name
                    // loan resolves to the state's loan, not this field.
                    this@LoanInquiryFragment.loan = loan
                    detailItems.clear()
                    // The number and name rows always come first, even when the loan or its
                    // details are null; for example, a loan with three detail rows yields five
                    // rows.
                    detailItems += InquiryKeyValue(numberLabel, loan?.number, null)
                    detailItems += InquiryKeyValue(nameLabel, loan?.name, null)
                    loan?.details?.let {
                        detailItems.addAll(it)
                    } ?: run {
                        showError()
                    }
                    inquiryAdapter.submitList(detailItems)
                }
                is ViewState.Loading -> {
                    // Keeps the dialog so that a later LoanLoaded or Idle state can dismiss it.
                    progressDialog = requireContext().showProgress(null)
                }
                is ViewState.Idle -> {
                    dismiss(progressDialog)
                }
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        viewModel.observe(
            owner = viewLifecycleOwner,
            onState = ::observerViewState,
            onEvent = ::observerViewEvent
        )
        // Skips the request when a loan is already held, as when the view is recreated while the
        // fragment instance stays alive on the back stack.
        if (loan == null)
            viewModel.dispatch(LoanState.LoanDetails(sharedViewModel.number))
    }

    /**
     * With no message, the snackbar falls back to the no-data text. Its action navigates up,
     * guarded by isAdded, matching the confirm button, which now reads back.
     */
    private fun showError(message: String? = null) {
        binding.emptyMessage.visibility = View.VISIBLE
        binding.confirmButton.text = getString(StringResourceIds.back)
        view?.let {
            requireContext().showSnackbar(
                message ?: getString(StringResourceIds.no_data_to_show),
                it
            ) {
                if (isAdded)
                    findNavController().navigateUp()
            }
        }
    }
}
