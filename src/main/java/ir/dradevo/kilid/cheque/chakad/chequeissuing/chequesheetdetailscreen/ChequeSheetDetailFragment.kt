/*
 * Shows the inquiry result for one cheque sheet as a list. On view creation it subscribes to the
 * view model, sets up the list and back button, then sends an issue-inquiry command built from the
 * stored national id and the navigation argument's sayadId. A loading state shows a wait dialog. A
 * success state hides the dialog and passes the response's inquiry result to the adapter.
 */
package ir.dradevo.kilid.cheque.chakad.chequeissuing.chequesheetdetailscreen

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import ir.dradevo.kilid.cheque.R
import ir.dradevo.kilid.cheque.databinding.FragmentChequesheetDetailInfoBinding
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ChakadIssueInquiryResponse
import ir.dradevo.kilid.common.view.base.BaseFragment
import unnamed.ViewEvent
import unnamed.ViewState
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ChakadIssueViewModel
import unnamed.ChequeCommand
import unnamed.ChequeSheetDetailFragmentArgs
import unnamed.InquiryAdapter
import unnamed.viewBinding

class ChequeSheetDetailFragment : BaseFragment(R.layout.fragment_chequesheet_detail_info) {

    private val binding by viewBinding(FragmentChequesheetDetailInfoBinding::bind)
    private val viewModel: ChakadIssueViewModel by viewModel()
    private val argsViewModel: ChequeSheetDetailFragmentArgs by navArgs()
    /**
     * Lazy and held by the fragment, so one adapter instance serves every view created during the
     * fragment's life.
     */
    private val adapter: InquiryAdapter by lazy { InquiryAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleById(binding.root, R.string.cheque_sheet)
        viewModel.observe(viewLifecycleOwner, ::observeViewState, ::observeViewEvent)
        setupRecyclerView()
        setupListeners()
        requestInquiry()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapter
    }

    private fun setupListeners() {
        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun requestInquiry() {
        // The `!!` throws if no national id is stored, so this screen requires a user with one.
        val nid = UserInfo.getNationalId()!!
        viewModel.send(ChequeCommand.ChakadIssueInquiry(nid, argsViewModel.sayadId, null))
    }

    private fun showInquiryResult(response: ChakadIssueInquiryResponse) {
        // Only a null inquiryResult counts as a server error; an empty list is still submitted and
        // simply shows no rows.
        response.inquiryResult?.let {
            adapter.submitList(it)
        } ?: run {
            showErrorMessage(R.string.retrofit_server_err)
        }
    }

    private fun observeViewState(state: ViewState) {
        when (state) {
            is ViewState.Loading -> showWaitDialog()
            is ViewState.Success -> {
                hideWaitDialog()
                // The cast assumes a Success state from this view model carries a
                // ChakadIssueInquiryResponse; other data throws ClassCastException.
                showInquiryResult(response = state.data as ChakadIssueInquiryResponse)
            }
            else -> hideWaitDialog()
        }
    }

    private fun observeViewEvent(effect: ViewEvent) {
        // Hidden for every event, not only errors, so any event ends the loading display.
        hideWaitDialog()
        when (effect) {
            is ViewEvent.Error -> showEffectMessage(effect)
            else -> {
                // no-op
            }
        }
    }

}
