/*
 * Shows an account's transactions as a paged list with sticky headers, fetching 50 at a time
 * through StatementUseCase with this fragment as the callback. The account comes from the
 * navigation arguments in onCreate, which must run before setupList builds the adapter.
 * loadTransactions sends the current offset, and showStatement answers by advancing offset by the
 * rows received and storing the page size in transactionCount. Both showStatement and
 * onServiceError clear loading, which the scroll listener checks before asking for another page.
 * Swipe-to-refresh resets offset and rebuilds the list, and a fragment result from the details
 * sheet starts a plain-text share.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ir.dradevo.kilid.R
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.presentation.OpenAccountItemSelectorBottomSheetDialog
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentStatementBinding
import ir.dradevo.kilid.model.FilterModel
import ir.dradevo.kilid.model.Statement
import ir.dradevo.kilid.model.Transaction
import ir.dradevo.kilid.presentation.ui.adapter.StatementAdapter
import org.koin.android.ext.android.inject
import unnamed.EndlessScrollListener
import unnamed.FormatUtils
import unnamed.IntegerCallback
import unnamed.StatementFragmentArgs
import unnamed.StatementUseCase
import unnamed.StickyHeaderDecoration
import unnamed.makeInvisible
import unnamed.show
import unnamed.viewBinding

class StatementFragment() : BaseFragment(R.layout.fragment_statement), StatementAdapter.AdapterListener, SwipeRefreshLayout.OnRefreshListener, IntegerCallback<Any?> {
    val binding by viewBinding(FragmentStatementBinding::bind)
    private val directionFactory = StatementFragmentDirections
    private lateinit var layoutManger: LinearLayoutManager
    private lateinit var mAdapter: StatementAdapter
    private lateinit var mAccount: Account
    /**
     * True while a page request started from scrolling is pending; set in onLoadMore and cleared
     * by showStatement or onServiceError.
     */
    private var loading = false
    private val statementUseCase: StatementUseCase by inject()
    /**
     * Size of the last page received; it is 0 before the first page, so the first scroll check
     * passes because 0 % 50 == 0.
     */
    private var transactionCount = 0
    /**
     * Number of transactions already fetched, sent as the paging offset; onRefresh resets it to 0.
     */
    private var offset = 0
    /**
     * Navigation arguments of this destination; only the account is read from them, in onCreate.
     */
    val viewModel: StatementFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        layoutManger = LinearLayoutManager(context)

        binding.swipeRefresh.setOnRefreshListener(this)

        binding.statementList.run {
            layoutManager = layoutManger
            setHasFixedSize(true)
            addOnScrollListener(object : EndlessScrollListener(layoutManger) {
                override fun onLoadMore() {
                    if (loading) return
                    // a full page means more transactions may follow
                    if (transactionCount % 50 == 0) loadTransactions()
                    loading = true
                }
            })
        }

        setupList()

        loadTransactions()

        // The details sheet sends the selected transaction back under SHARE_INFO; the cast throws
        // if the SHARE_INFORMATION entry is missing or of another type.
        setFragmentResultListener("SHARE_INFO") { _, bundle ->
            val transaction = bundle.getSerializable("SHARE_INFORMATION") as Transaction
            // Builds multi-line text from the absolute amount, the first part of the split date
            // with the formatted time, the description and the reference number.
            val shareInformation = "مبلغ: ${FormatUtils.formatNumber(transaction.amount.abs())} ریال " +
                    "\nتاریخ: ${FormatUtils.splitDateTimeShort(transaction.date).get(0)} ${FormatUtils.formatTime(transaction.time)}" +
                    "\nتوضیحات: ${transaction.description}" +
                    "\nکد رهگیری: ${transaction.referenceNumber}"
            shareTransaction(shareInformation)
        }
    }

    /**
     * Creates a fresh adapter and sticky-header decoration and keeps the list hidden behind the
     * loading message until showStatement has data; onRefresh calls it again to start from an
     * empty adapter.
     */
    fun setupList() {
        showWaitDialog()
        mAdapter = StatementAdapter(resources, mAccount, this, null, null)
        val decoration = StickyHeaderDecoration(mAdapter)
        binding.messageLayout.show()
        binding.messageText.setText(R.string.loading_msg)
        binding.statementList.run {
            adapter = mAdapter
            addItemDecoration(decoration)
            makeInvisible()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment lifecycle calls onCreate before onViewCreated, so mAccount is set before
        // setupList passes it to the adapter; reading it earlier would throw because it is
        // lateinit.
        mAccount = viewModel.account
    }

    fun loadTransactions() {
        showWaitDialog()
        binding.messageText.setText(R.string.loading_msg)
        // Requests 50 rows starting at offset; the result arrives through onSuccess or
        // onServiceError on this fragment.
        statementUseCase.getStatement(mAccount.accountNo, 50, offset, null, null, this)
    }

    fun showStatement(statement: Statement?) {
        // The callback can arrive after the view is gone, in which case nothing is touched.
        if (!isViewAvailable()) return

        requestRefresh()
        hideWaitDialog()
        binding.swipeRefresh.isRefreshing = false
        if (statement != null) {
            // A statement without a transactions list counts as 0 rows and leaves offset
            // unchanged.
            transactionCount = statement.transactions?.size ?: 0
            statement.transactions?.let {
                offset += it.size
            }
            loading = false
            mAdapter.setStatement(statement, null, null)
            binding.statementList.show()
            binding.messageLayout.makeInvisible()
        } else {
            // A null statement shows the empty message only when nothing is listed yet; rows
            // already shown stay visible.
            if (mAdapter.itemCount == 0) {
                binding.statementList.makeInvisible()
                binding.messageLayout.show()
                binding.messageText.setText(R.string.empty_page_message)
            }
        }
    }

    /**
     * Casts the untyped callback result, so a result that is not a Statement throws
     * ClassCastException.
     */
    override fun onSuccess(result: Any?) = showStatement(result as Statement?)

    override fun onServiceError(e: ResponseError?) {
        if (!isViewAvailable()) return
        binding.swipeRefresh.isRefreshing = false
        // Clearing loading lets a later scroll retry, and because offset is not advanced on error,
        // the retry uses the same offset.
        loading = false
        if (mAdapter.itemCount == 0) {
            binding.statementList.makeInvisible()
            binding.messageLayout.show()
            binding.messageText.setText(R.string.empty_page_message)
        }
        super<BaseFragment>.onServiceError(e)
    }

    override fun onTransactionSelected(transaction: Transaction?) {
        // The non-null assertion throws if the adapter reports a null transaction.
        findNavController().navigate(
            directionFactory.actionStatementToMoreDetailsBottomSheet(
                transaction!!
            )
        )
    }

    override fun onRefresh() {
        // Offset goes back to 0 and the adapter is emptied, so the first page replaces the old
        // rows instead of being appended to them.
        offset = 0
        mAdapter.clearItems()
        setupList()
        loadTransactions()
    }

    /**
     * Filter choices whose type value (0, 1 or 2) is handed to the adapter when picked.
     */
    private val filterModels = listOf(
        FilterModel(0, "همه"),
        FilterModel(1, "برداشت"),
        FilterModel(2, "واریز"),
    )

    /**
     * The chosen type is only passed to the adapter through setFilterType; no new statement
     * request is made here.
     */
    override fun onFilterClicked() {
        OpenAccountItemSelectorBottomSheetDialog.newInstance(
            filterModels,
            "\u0651FilterTag",
            centerText = "فیلتر",
            gravity = Gravity.START,
            callback = { bundle ->
                val filterModel =
                    OpenAccountItemSelectorBottomSheetDialog.getItemFromBundle(bundle) as FilterModel
                mAdapter.setFilterType(filterModel.type)
            }).show(
            parentFragmentManager, null
        )
    }

    private fun shareTransaction(transactionInfo: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.transaction_details, transactionInfo)
            )
            type = "text/plain"
        }
        // Opens the chooser only if some activity can handle the send intent; otherwise shows an
        // error message.
        if (sendIntent.resolveActivity(requireActivity().packageManager) != null) requireActivity().startActivity(
            Intent.createChooser(
                sendIntent,
                getString(R.string.share_transaction_details)
            )
        )
        else showErrorMessage(R.string.share_intent_not_resolve)
    }

    companion object
}
