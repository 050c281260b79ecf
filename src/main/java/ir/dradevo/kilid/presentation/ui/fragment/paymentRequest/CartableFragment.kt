/*
 * Shows one page of the cartable and drives its row actions. onCreate reads the account and page
 * from the arguments before anything touches the view model, because the view model's factory
 * needs both. onViewCreated then wires the list, the two fragment-result listeners and both
 * view-model observers, and loads the list. Every load sends the current searchQuery, so refresh,
 * resume and paging all keep the typed search. A row action goes through authenticate (or
 * PayConfirmBottomSheet first) to the biometric prompt; onUserAuthResult then turns the verified
 * result into a view-model intent, or into an OTP request whose code returns under "result".
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ir.dradevo.kilid.R
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.TransferTypeCode
import ir.dradevo.kilid.common.domain.model.UserAuthInput
import ir.dradevo.kilid.common.domain.model.UserAuthResult
import ir.dradevo.kilid.common.view.OtpRequestResult
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.common.view.customview.SearchView
import ir.dradevo.kilid.presentation.ui.bottomsheet.PayConfirmBottomSheet
import ir.dradevo.kilid.presentation.ui.fragment.OtpBottomSheet
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.CartableAction
import unnamed.CartableContainerViewEvent
import unnamed.CartableContainerViewModel
import unnamed.CartableEffect
import unnamed.CartableViewEvent
import unnamed.CartableViewModel
import unnamed.DialogMessage
import unnamed.EndlessScrollListener
import unnamed.FragmentCartableOldBinding
import unnamed.ListState
import unnamed.PageType
import unnamed.PaymentEffect
import unnamed.PaymentRequestAdapter
import unnamed.RefreshRequests
import unnamed.RequestPage
import unnamed.StickyHeaderDecoration
import unnamed.ViewEvent
import unnamed.ViewIds
import unnamed.ViewIntent
import unnamed.ViewState
import unnamed.viewBinding
import ir.dradevo.kilid.cheque.chakad.cartable.cartable.CartableViewModel as OtpViewModel

/**
 * One page of the payment-request cartable: the source deposit's requests of one
 * PageType (waiting for signatures, ready to pay, paid; the paid page loads 20 at a time), with a
 * search field, and the row actions of PaymentRequestAdapter. The list and the actions run through
 * CartableViewModel; what the page reports (its count, the page a changed request moved to) goes
 * to the container's CartableContainerViewModel, which shows the badge and moves the pager.
 *
 * Every state-changing action asks the app's biometric prompt first and sends the Signature it
 * unlocked; a payment the bank asks a confirmation for passes PayConfirmBottomSheet first, and one
 * that needs a one-time code is paid when OtpBottomSheet returns it.
 */
class CartableFragment : BaseFragment(R.layout.fragment_cartable_old),
    PaymentRequestAdapter.PaymentRequestActionListener, SwipeRefreshLayout.OnRefreshListener,
    SearchView.SearchInterface {

    /**
     * Set only in onCreate; the view model's parameter lambda reads both, so neither may be read
     * before onCreate runs.
     */
    private lateinit var account: Account
    private lateinit var page: PageType
    val binding: FragmentCartableOldBinding by viewBinding(FragmentCartableOldBinding::bind)
    /**
     * The parametersOf lambda runs on first access, after onCreate has set account and page; any
     * earlier access would throw the lateinit UninitializedPropertyAccessException.
     */
    private val viewModel: CartableViewModel by viewModel { parametersOf(account, page) }

    /** Keeps the authentication of a payment that waits for its one-time code, and sends for the code. */
    private val otpViewModel: OtpViewModel by viewModel()
    /**
     * Resolved from the parent fragment's store on first use, so every page hosted by the same
     * parent reports to one container view model; requireParentFragment throws when this fragment
     * has no parent fragment.
     */
    private val containerViewModel: CartableContainerViewModel by lazy { requireParentFragment().getViewModel() }
    /**
     * Built once per fragment instance in onCreate rather than per view, so it keeps its rows when
     * the view is destroyed and recreated; callers use it only through null checks.
     */
    private var adapter: PaymentRequestAdapter? = null
    /**
     * Shared by reload and the LoadMore listener, so a following page of the paid list is searched
     * with the same query as its first page.
     */
    private var searchQuery: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values come from the bundle that newInstance builds; a missing argument makes the
        // cast to a non-null type throw.
        account = requireArguments().getSerializable(ARG_ACCOUNT) as Account
        page = requireArguments().getSerializable(ARG_PAGE) as PageType
        adapter = PaymentRequestAdapter(account, listTypeOf(page), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept in a local so the same instance is given both to the list and to
        // EndlessScrollListener, which reads scroll positions from it.
        val layoutManager = LinearLayoutManager(context)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.searchView.setSearchInterface(this)
        binding.paymentRequestList.run {
            this.layoutManager = layoutManager
            adapter = this@CartableFragment.adapter
            // The loading text shows until the first Empty or Loaded state replaces it.
            setEmptyView(binding.emptyLayout.emptyContainer, R.string.loading_msg)
            addItemDecoration(StickyHeaderDecoration(this@CartableFragment.adapter))
        }
        // Only the paid page is paged; the others load every request at once.
        if (page == PageType.PAID) {
            // Each time the listener reports the end of the list, a LoadMore is sent; its result
            // arrives as a RequestPage with nextPage set and is appended in showPage.
            binding.paymentRequestList.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
                override fun onLoadMore() {
                    viewModel.dispatch(ViewIntent.LoadMore(searchQuery))
                }
            })
        }
        // PayConfirmBottomSheet answers with the action and request to authenticate.
        childFragmentManager.setFragmentResultListener("fragmentResult", viewLifecycleOwner) { _, bundle ->
            if (bundle.getBoolean("confirmationResult")) {
                // A confirmed sheet continues exactly as an action without a confirmation would:
                // the action and request it returns go to the biometric prompt. A false result
                // drops the action.
                authenticate(
                    bundle.getSerializable("action") as UserAuthInput.Action,
                    bundle.getSerializable("paymentRequest") as PaymentRequest
                )
            }
        }
        // The OTP sheet answers with the typed code; the payment goes on with the kept authentication.
        childFragmentManager.setFragmentResultListener("result", viewLifecycleOwner) { _, bundle ->
            val verify = otpViewModel.getLastAuthResult()
            // Without a kept signature the typed code is dropped and nothing is paid.
            val signature = verify.signature ?: return@setFragmentResultListener
            // The paid request is the one kept with the authentication in the OTP view model, not
            // a row looked up again, so the code is sent with the request the user authenticated
            // for.
            viewModel.dispatch(ViewIntent.Pay(verify.paymentRequest, signature, OtpBottomSheet.getOtp(bundle)))
            otpViewModel.dispatch(CartableAction.OtpCompleted)
        }
        // States go to renderState and one-off events to onEvent, both only while the view
        // lifecycle is active.
        viewModel.observe(viewLifecycleOwner, ::renderState, ::onEvent)
        // Only events are collected from the OTP view model; its states are not rendered here.
        otpViewModel.collectEvents(viewLifecycleOwner, null, ::observeOtpEvents)
        // First load of the page, with the query still empty.
        reload()
    }

    /**
     * A page shown (its tab chosen, or back from a request) reads its list again: the list a page
     * loaded while it was not shown (for its badge) may have changed since.
     */
    override fun onResume() {
        super.onResume()
        reload()
    }

    private fun reload() {
        // A search is also the plain reload: it asks for a first page, which showPage uses to
        // replace the list instead of appending to it.
        viewModel.dispatch(ViewIntent.Search(searchQuery))
    }

    private fun renderState(state: ViewState) {
        // Loaded list states and unmatched states change nothing. Idle turns the refresh spinner
        // on, and Loading turns it off.
        when (state) {
            is ListState.Loaded -> {}
            is ListState.Empty -> {
                // An empty result clears the rows and reports a count of 0, so the container's
                // badge for this page drops to zero as well.
                stopLoading()
                adapter?.clear()
                binding.paymentRequestList.setEmptyText(state.message).showEmptyView()
                containerViewModel.handleEvent(CartableContainerViewEvent.Count(page, 0))
            }
            is ViewState.Waiting -> state.msg?.let { showProgressDialog(it) } ?: showProgressDialog()
            is ViewState.Error -> {
                stopLoading()
                // A state without a message falls back to the generic server-not-found text.
                showErrorMessage(state.message ?: getString(R.string.retrofit_server_not_found))
            }
            is ViewState.Loaded -> (state.data as? RequestPage)?.let { showPage(it) }
            is ViewState.Idle -> binding.swipeRefreshLayout.isRefreshing = true
            is ViewState.Loading -> stopLoading()
            else -> {}
        }
    }

    /**
     * Stops both kinds of waiting indicator, since a request may have been started by a swipe
     * (spinner) or by Waiting (progress dialog).
     */
    private fun stopLoading() {
        binding.swipeRefreshLayout.isRefreshing = false
        hideProgressDialog()
    }

    /** A first page replaces the list; a following one (the paid page's next 20) is added to it. */
    private fun showPage(requestPage: RequestPage) {
        stopLoading()
        // With no adapter the page is dropped and no count is reported.
        val adapter = adapter ?: return
        // With 20 rows a page, a first page (nextPage false) clears and shows 20 rows; the next
        // page (nextPage true) adds 20 more, giving 40.
        if (!requestPage.nextPage) adapter.clear()
        adapter.addItems(requestPage.requests)
        binding.paymentRequestList.showRecycler()
        // The count reported is the adapter's badge count over all rows shown, not the size of
        // this page.
        containerViewModel.handleEvent(CartableContainerViewEvent.Count(page, adapter.getBadgeCount()))
    }

    private fun onEvent(event: ViewEvent) {
        when (event) {
            is CartableEffect.Toast -> showMessage(event.message)
            is CartableEffect.Dialog -> {
                val text = event.text
                val dialog = if (text != null) {
                    // The title and message are joined on separate lines, skipping whichever is
                    // null; a title alone is shown by itself.
                    DialogMessage(message = listOfNotNull(text.title, text.message).joinToString("\n"))
                } else {
                    // Without a text object, the dialog shows the string resource carried by the
                    // event.
                    DialogMessage(messageRes = event.message)
                }
                dialog.show(childFragmentManager)
            }
            is PaymentEffect.Processing -> hideProgressDialog()
            is PaymentEffect.Failed -> {
                hideProgressDialog()
                // An empty failure message is replaced by the generic text, just as a null one is
                // in renderState.
                showErrorMessage(event.message.ifEmpty { getString(R.string.retrofit_server_not_found) })
            }
            // A request changed page (signed, paid, unsigned ...): the container moves there.
            is RefreshRequests -> if (event.pageType != page) {
                // A change that keeps the request on this page moves nothing.
                containerViewModel.handleEvent(CartableContainerViewEvent.Navigate(event.pageType))
            }
            else -> {}
        }
    }

    /**
     * The OTP view model answers a RequestOtp with ShowOtpSheet, whose data pair holds the request
     * and the code-request result; the sheet's answer comes back to the "result" listener.
     */
    private fun observeOtpEvents(event: ViewEvent) {
        when (event) {
            is CartableViewEvent.ShowOtpSheet -> OtpBottomSheet.newInstance(
                event.data.first as PaymentRequest,
                event.data.second as OtpRequestResult
            ).show(childFragmentManager, "otp")
            is ViewEvent.ShowError -> showErrorMessage(event.message ?: getString(R.string.retrofit_server_not_found))
            else -> {}
        }
    }

    // ---- search and refresh ----

    override fun onRefresh() {
        // A swipe reloads with the current query rather than clearing it.
        reload()
    }

    override fun onSearchCleared() {
        searchQuery = ""
        reload()
    }

    override fun onSearch(query: String?) {
        // A null query is treated like a cleared search.
        searchQuery = query.orEmpty()
        reload()
    }

    // ---- row actions ----

    private fun authenticate(action: UserAuthInput.Action, request: PaymentRequest) {
        // The current view goes with the request so that onUserAuthResult can tell which results
        // this page started.
        requestUserAuth(UserAuthInput(action, UserInfo.getPattern(), view, request))
    }

    /** A payment first shows the confirmation the bank asks for it, when it asks one. */
    private fun startPayment(action: UserAuthInput.Action, request: PaymentRequest) {
        val confirmType = request.preferredConfirmType
        if (confirmType == null) {
            authenticate(action, request)
        } else {
            // The sheet is shown on childFragmentManager, so its answer reaches the
            // "fragmentResult" listener set in onViewCreated.
            PayConfirmBottomSheet.newInstance(confirmType, request, action).show(childFragmentManager, "")
        }
    }

    override fun onSign(payment: PaymentRequest?) {
        // In every row handler a null request is ignored.
        payment?.let { authenticate(UserAuthInput.Action.SIGN, it) }
    }

    override fun onUnsign(payment: PaymentRequest?) {
        payment?.let { authenticate(UserAuthInput.Action.UNSIGN, it) }
    }

    override fun onArchive(payment: PaymentRequest?) {
        payment?.let { authenticate(UserAuthInput.Action.ARCHIVE, it) }
    }

    override fun onDelete(payment: PaymentRequest?) {
        payment?.let { authenticate(UserAuthInput.Action.DELETE, it) }
    }

    override fun onPay(payment: PaymentRequest?) {
        payment?.let { startPayment(UserAuthInput.Action.PAY, it) }
    }

    override fun onPayOtp(payment: PaymentRequest?) {
        payment?.let { startPayment(UserAuthInput.Action.PAY_OTP, it) }
    }

    override fun onRetry(payment: PaymentRequest?) {
        payment?.let { authenticate(UserAuthInput.Action.RETRY, it) }
    }

    override fun onRetryOtp(payment: PaymentRequest?) {
        payment?.let { authenticate(UserAuthInput.Action.RETRY_OTP, it) }
    }

    /** The view model's Delete intent registers the copy (see PaymentRequestRepository.clone/delete). */
    override fun onClone(payment: PaymentRequest?) {
        payment?.let { viewModel.dispatch(ViewIntent.Delete(it)) }
    }

    override fun onInquiry(payment: PaymentRequest?) {
        payment?.let { viewModel.dispatch(ViewIntent.Inquire(it)) }
    }

    override fun onDetails(payment: PaymentRequest?) {
        val request = payment ?: return
        // The configuration flag chooses between the two details screens; both receive the same
        // arguments.
        val actionId = if (AppConfig.isNewPaymentRequestDetailsEnabled()) {
            ViewIds.action_cartableContainerF_to_PRDetailsF
        } else {
            ViewIds.action_cartableContainerFragment_to_PRDetailsOldF
        }
        findNavController().navigate(actionId, PaymentRequestDetailsFragmentArgs(account, request, request.id).toBundle())
    }

    /** Sharing a request starts from its receipt, which the receipt screen shares as a link. */
    override fun onShare(payment: PaymentRequest?) {
        val request = payment ?: return
        // The receipt takes the first destination's transfer type, or UNKNOWN when the request has
        // no destinations.
        val code = request.destinations?.firstOrNull()?.transferTypeCode ?: TransferTypeCode.UNKNOWN
        findNavController().navigate(
            ViewIds.action_cartableContainerFragment_to_receiptFragment,
            bundleOf("depositNumber" to account.accountNo, "requestId" to request.id, "transferTypeCode" to code)
        )
    }

    /**
     * Acts on a verified authentication started from this page's view; every action sends the
     * Signature it unlocked.
     */
    override fun onUserAuthResult(verify: UserAuthResult) {
        // Results are acted on only when they carry this fragment's current view and were
        // verified; a result tied to any other view, or to an earlier view of this fragment, is
        // ignored.
        if (verify.view == null || verify.view != view || !verify.isVerified) return
        val signature = verify.signature ?: return
        val request = verify.paymentRequest
        when (verify.action) {
            UserAuthInput.Action.SIGN -> viewModel.dispatch(ViewIntent.Sign(request, signature))
            UserAuthInput.Action.UNSIGN -> viewModel.dispatch(ViewIntent.Unsign(request, signature))
            UserAuthInput.Action.ARCHIVE -> viewModel.dispatch(ViewIntent.Archive(request, signature))
            // the view model's Clone intent is the signed DELETE of the request
            UserAuthInput.Action.DELETE -> viewModel.dispatch(ViewIntent.Clone(request, signature))
            // Paying and retrying send the same intent, without a one-time code.
            UserAuthInput.Action.PAY, UserAuthInput.Action.RETRY -> viewModel.dispatch(ViewIntent.Pay(request, signature, null))
            UserAuthInput.Action.PAY_OTP, UserAuthInput.Action.RETRY_OTP ->
                if (AppConfig.instance.isOtpSheetEnabled()) {
                    // The OTP view model keeps this result; the typed code later comes back to the
                    // "result" listener, which pays with the kept signature.
                    otpViewModel.dispatch(CartableAction.RequestOtp(verify))
                } else {
                    viewModel.dispatch(ViewIntent.Pay(request, signature, null))
                }
            else -> {}
        }
    }

    companion object {
        private const val ARG_ACCOUNT = "account"
        private const val ARG_PAGE = "page"

        /**
         * bundleOf accepts these custom types only as Serializable values, which is also how
         * onCreate reads them back.
         */
        fun newInstance(account: Account, page: PageType): CartableFragment = CartableFragment().apply {
            arguments = bundleOf(ARG_ACCOUNT to account, ARG_PAGE to page)
        }

        /** PaymentRequestAdapter's list types are the old cartable's pages: 0 paid, 1 ready, 2 waiting. */
        private fun listTypeOf(page: PageType): Int = when (page) {
            PageType.PAID -> 0
            PageType.READY -> 1
            PageType.WAIT -> 2
        }
    }
}
