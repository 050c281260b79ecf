/*
 * Lists documents for one of three tabs chosen by the tabId argument, each tab loading a fixed set
 * of status names from the repository. The fragment is itself the repository callback: results go
 * through showDocuments and errors through onServiceError, and both stop the refresh indicator. On
 * tab 2 a switch narrows the adapter to the "created" status, and tapping a row opens the details
 * screen with the whole document.
 */
package ir.dradevo.kilid.presentation.ui.fragment.dashboard

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentDashboardBinding
import ir.dradevo.kilid.model.kept.Document
import org.koin.android.ext.android.inject
import unnamed.DashboardAdapter
import ir.dradevo.kilid.R
import unnamed.DocumentRepository
import unnamed.RestCallback
import unnamed.SpacingDecoration
import unnamed.viewBinding

class DashboardFragment : BaseFragment(R.layout.fragment_dashboard), RestCallback<List<Document>>, DashboardAdapter.Listener {

    private val adapter = DashboardAdapter(this)
    private val repository: DocumentRepository by inject()
    private val binding by viewBinding(FragmentDashboardBinding::bind)
    /**
     * Set in onCreate from the arguments written by newInstance.
     */
    private var tabId: Int = 0

    /**
     * Tab 0 loads done and rejected, tab 1 inprogress, tab 2 pending and created; any other id
     * sends no request.
     */
    private fun loadTabDocuments() {
        when (tabId) {
            0 -> {
                repository.loadDocuments(this, "done", "rejected")
            }
            1 -> {
                repository.loadDocuments(this, "inprogress")
            }
            2 -> {
                repository.loadDocuments(this, "pending", "created")
            }
        }
    }

    /**
     * A null or empty list shows the empty view and makes the list INVISIBLE, which keeps its
     * space, while the adapter keeps its old items.
     */
    fun showDocuments(list: List<Document>?) {
        if (!isViewReady()) return
        binding.swipeRefresh.isRefreshing = false
        if (!list.isNullOrEmpty()) {
            binding.emptyView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            adapter.setItems(list)
        } else {
            binding.emptyView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.INVISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so a missing argument behaves like tab 0.
        tabId = arguments?.getInt("tabId") ?: 0
    }

    override fun onSuccess(value: List<Document>?) {
        showDocuments(value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val s = binding.filterHolder
        s.apply {
            // Tapping anywhere on the row flips the switch, which fires the listener below.
            if (tabId == 2) {
                visibility = View.VISIBLE
                setOnClickListener { binding.filterSwitch.isChecked = !binding.filterSwitch.isChecked }
            } else {
                visibility = View.GONE
            }
        }
        // Checked narrows the list to "created"; unchecked restores both statuses that tab 2
        // loads. The listener is set on every tab, but the switch row is hidden outside tab 2.
        binding.filterSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
                adapter.setStatusFilter(listOf("created"))
            else
                adapter.setStatusFilter(listOf("pending", "created"))
        }
        loadTabDocuments()
        binding.swipeRefresh.setOnRefreshListener { loadTabDocuments() }
        binding.recyclerView.apply {
            adapter = this@DashboardFragment.adapter
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            addItemDecoration(SpacingDecoration.Builder(resources).margin(R.dimen.default_margin).build())
        }
    }

    override fun openDetails(document: Document) {
        // Passes the whole document with null as the first argument, so the details screen can
        // draw it before refetching.
        val action = DashboardTabHolderDirections.actionDashboardTabHolderToDashboardDetails(null, document)
        findNavController().navigate(action)
    }

    override fun onServiceError(error: ResponseError?) {
        // BaseFragment's handler is named explicitly, then the refresh indicator stops only if the
        // view still exists.
        super<BaseFragment>.onServiceError(error)
        if (isViewReady()) binding.swipeRefresh.isRefreshing = false
    }

    override fun onAttachmentSelected(attachment: String) {

    }

    companion object {
        fun newInstance(tabId: Int): DashboardFragment {
            val fragment = DashboardFragment()
            val args = Bundle()
            args.putInt("tabId", tabId)
            fragment.arguments = args
            return fragment
        }
    }

}
