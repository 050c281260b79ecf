/*
 * Lists the user's requested chequebooks that have ACTIVE status, and opens a detail screen when
 * one is tapped. onViewCreated sets the title, subscribes to the view model's states and events,
 * then attaches the adapter to the recycler. Loading shows the wait dialog and every other state
 * hides it. Success casts its data to the chequebook response and passes it to showChequebooks for
 * filtering. Alert events are shown through showViewEffect.
 */
package ir.dradevo.kilid.cheque.chakad.chequeissuing.chequebooklistscreen

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ir.dradevo.kilid.common.domain.model.ChequebookStatus
import ir.dradevo.kilid.common.domain.model.RequestedChequebooksResponse
import ir.dradevo.kilid.common.view.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ChequebookRequestViewModel
import ir.dradevo.kilid.R
import unnamed.ChequebookAdapter
import unnamed.FragmentChequebookListBinding
import unnamed.ViewEvent
import unnamed.ViewState
import unnamed.gone
import unnamed.viewBinding
import unnamed.visible

class ChequeBookListFragment : BaseFragment(R.layout.fragment_chequebook_list) {

    private val binding by viewBinding(FragmentChequebookListBinding::bind)

    private val viewModel: ChequebookRequestViewModel by viewModel()
    /**
     * Built once per fragment; each tap navigates to the detail destination with the tapped item
     * as its argument.
     */
    private val adapter by lazy {
        ChequebookAdapter { item ->
            findNavController().navigate(
                ChequeBookListFragmentDirections.toDetail(item)
            )
        }
    }

    fun showChequebooks(chequebooks: RequestedChequebooksResponse) {
        val filteredChequeBooks = arrayListOf<RequestedChequebooksResponse.RequestedChequebooksItem>()
        chequebooks.forEach {
            if (it.status == ChequebookStatus.ACTIVE) {
                filteredChequeBooks.add(it)
            }
        }
        // With no active chequebooks, the empty message, recycler visibility and adapter items are
        // all left unchanged.
        if (filteredChequeBooks.size != 0) {
            binding.emptyMessage.gone()
            binding.chequebookStatusRecyclerView.visible()
            adapter.setItems(filteredChequeBooks)
        }
    }

    private fun setupRecycler() {
        binding.chequebookStatusRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ChequeBookListFragment.adapter
        }
    }

    private fun observeViewEvent(event: ViewEvent) {
        hideWaitDialog()
        // Other kinds of event only hide the wait dialog.
        if (event is ViewEvent.Alert)
            showViewEffect(event)
    }

    private fun observeViewState(state: ViewState) {
        when (state) {
            is ViewState.Loading -> showWaitDialog()
            is ViewState.Success -> {
                hideWaitDialog()
                // Throws a ClassCastException if a Success state carries data of another type.
                showChequebooks(
                    state.data as RequestedChequebooksResponse
                )
            }
            else -> hideWaitDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setTitleById(
            titleId = R.string.issuing_cheque
        )

        viewModel.observe(
            viewLifecycleOwner,
            ::observeViewState,
            ::observeViewEvent
        )
        setupRecycler()
    }
}
