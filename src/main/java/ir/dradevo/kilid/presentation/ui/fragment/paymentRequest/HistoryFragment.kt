/*
 * Shows a timeline of history entries for either a payment request (deposit number plus request
 * id) or a document (UUID), and lets the user post a comment to it. Arguments read in onCreate
 * pick the source, and onViewCreated sets the title, list and send button before starting the
 * first load. Loads and comment posts go through the matching service, and results arrive through
 * RestCallback. The fragment itself handles loads and swipe refreshes, and a separate callback
 * handles comment posts. Each result is applied to the list only while isViewReady reports true.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.model.History
import ir.dradevo.kilid.model.PaymentRequestHistory
import org.koin.android.ext.android.inject
import ir.dradevo.kilid.R
import unnamed.DocumentService
import unnamed.FragmentHistoryBinding
import unnamed.PaymentHistoryAdapter
import unnamed.PaymentRequestRepository
import unnamed.RestCallback
import unnamed.SpacingItemDecoration
import unnamed.viewBinding

class HistoryFragment : BaseFragment(R.layout.fragment_history), RestCallback<History>,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set together with paymentRequestId. When non-null, it selects the payment-request source.
     */
    private var depositNumber: String? = null
    private var paymentRequestId: String? = null
    /**
     * Set only when the arguments carry no depositNumber, and then it selects the document source.
     */
    private var documentUUID: String? = null
    private lateinit var mAdapter: PaymentHistoryAdapter

    private val binding: FragmentHistoryBinding by viewBinding(FragmentHistoryBinding::bind)

    private val documentService: DocumentService by inject<DocumentService>()

    private val paymentRequestService: PaymentRequestRepository by inject<PaymentRequestRepository>()

    /**
     * Reads the arguments before any view exists, so both source keys are known by onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // depositNumber wins when both keys are present. paymentRequestId is read only in this
            // branch and may come back null.
            if (bundle.containsKey("depositNumber")) {
                depositNumber = bundle.getString("depositNumber")
                paymentRequestId = bundle.getString("paymentRequestId")
            } else if (bundle.containsKey("documentUUID")) {
                documentUUID = bundle.getString("documentUUID")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (depositNumber != null) {
            setTitleText(
                view,
                getString(R.string.history_toolbar_holder, depositNumber, paymentRequestId)
            )
        } else {
            setTitleText(view, getString(R.string.document_history_toolbar_holder))
        }
        // 0 is View.VISIBLE. The comment box is shown only when the VTM flag is on, and otherwise
        // it keeps its layout visibility.
        if (AppConfig.getInstance().isVtmEnabled) {
            view.findViewById<View>(R.id.post_comment_layout)
                .setVisibility(0)
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        mAdapter = PaymentHistoryAdapter(ArrayList<PaymentRequestHistory>())
        val recyclerView = binding.historyRecyclerView
        // An orientation of 1 is LinearLayoutManager.VERTICAL, and false keeps the normal
        // top-to-bottom order.
        recyclerView.setLayoutManager(
            LinearLayoutManager(
                recyclerView.getContext(),
                1,
                false
            )
        )
        recyclerView.setAdapter(mAdapter)
        recyclerView.addItemDecoration(
            SpacingItemDecoration.Builder(recyclerView.getResources())
                .setSpacing(R.dimen.history_row_margin)
                .build()
        )
        // Empty input only flags the field with an error. Nothing is sent.
        binding.sendButton.setOnClickListener { view ->
            if (TextUtils.isEmpty(binding.commentInput.getText())) {
                binding.commentInput.setError(getString(R.string.enter_your_comment))
            } else {
                // Disabling the button blocks repeat submissions until a reply arrives. Success
                // re-enables it only when the view is ready, and so does an error.
                view.isEnabled = false
                val callback: RestCallback<History> = object : RestCallback<History> {
                    override fun onSuccess(data: History?) {
                        if (isViewReady()) {
                            binding.commentInput.setText("")
                            view.isEnabled = true
                            displayHistory(data, true)
                        }
                    }

                    override fun onServiceError(error: ResponseError) {
                        // Routes through the fragment's error handler, which also stops the
                        // swipe-refresh indicator.
                        this@HistoryFragment.onServiceError(error)
                        if (isViewReady()) {
                            view.isEnabled = true
                        }
                    }
                }
                // onCreate sets only one source, so checking the UUID first here and depositNumber
                // first in loadHistory picks the same branch.
                if (documentUUID != null) {
                    documentService.addComment(binding.commentInput.getText().toString(), documentUUID!!, callback)
                } else if (depositNumber != null) {
                    paymentRequestService.addComment(
                        depositNumber!!,
                        paymentRequestId!!,
                        binding.commentInput.getText().toString(),
                        callback
                    )
                }
            }
        }
        // The first load starts only after the adapter is attached, so its result has a list to
        // fill.
        loadHistory()
    }

    /**
     * Shows progress, then asks the selected service for history. The result comes back to this
     * fragment's onSuccess or onServiceError.
     */
    private fun loadHistory() {
        showProgress()
        if (depositNumber != null) {
            paymentRequestService.getHistory(
                depositNumber!!,
                paymentRequestId!!,
                this@HistoryFragment
            )
        } else if (documentUUID != null) {
            documentService.getHistory(
                documentUUID!!,
                this@HistoryFragment
            )
        }
    }

    /**
     * Clears both the swipe indicator and the progress view before filling the list. Nothing
     * happens when the view is gone.
     */
    override fun onSuccess(data: History?) {
        if (isViewReady()) {
            binding.swipeRefreshLayout.setRefreshing(false)
            hideProgress()
            displayHistory(data, false)
        }
    }

    /**
     * A null history leaves the current list untouched. scroll is true only after a posted
     * comment, so a plain load keeps the scroll position.
     */
    private fun displayHistory(history: History?, scroll: Boolean) {
        if (history != null) {
            // The whole list is replaced, which is why a full dataset change is signalled rather
            // than per-item updates.
            mAdapter.setItems(history.historyList)
            mAdapter.notifyDataSetChanged()
            if (scroll) {
                // Scroll to the end once the new comment has been laid out
                binding.historyRecyclerView.post({ binding.historyRecyclerView.smoothScrollToPosition(mAdapter.itemCount) })
            }
        }
    }

    /**
     * The view check keeps a late error from touching a destroyed binding. Base handling runs in
     * every case.
     */
    override fun onServiceError(error: ResponseError?) {
        if (isViewReady()) {
            binding.swipeRefreshLayout.setRefreshing(false)
        }
        super<BaseFragment>.onServiceError(error)
    }

    /**
     * A swipe reloads the same source. The indicator it starts is cleared in onSuccess or
     * onServiceError.
     */
    override fun onRefresh() {
        loadHistory()
    }

    /**
     * Keeps the progress view from staying up when the fragment stops while a request is still
     * pending.
     */
    override fun onStop() {
        super.onStop()
        hideProgress()
    }

    companion object
}
