/*
 * Shows one account's payment requests for a single status group, chosen by a page type, and lets
 * the user act on each one. Requests load from the repository in pages, with the current offset,
 * search query and in-flight call held in fields that every load, search and reload share. Each
 * action first goes through user authentication. Verified results come back to onUserAuthResult,
 * which calls the matching repository operation and then reloads the list from offset zero. Badge
 * counts and page changes go between this fragment and its container through local broadcasts, and
 * OTP payments are coordinated through the view model's events and child fragment results.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.domain.model.TransferTypeCode
import ir.dradevo.kilid.common.domain.model.UserAuthInput
import ir.dradevo.kilid.common.domain.model.UserAuthResult
import ir.dradevo.kilid.common.view.OtpRequestResult
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.common.view.customview.SearchView
import ir.dradevo.kilid.model.Status
import ir.dradevo.kilid.presentation.ui.bottomsheet.PayConfirmBottomSheet
import ir.dradevo.kilid.presentation.ui.fragment.OtpBottomSheet
import java.security.Signature
import java.util.ArrayList
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Call
import unnamed.StickyHeaderDecoration
import unnamed.CartableAction
import unnamed.CartableViewEvent
import ir.dradevo.kilid.cheque.chakad.cartable.cartable.CartableViewModel
import ir.dradevo.kilid.R
import unnamed.EndlessScrollListener
import unnamed.FragmentCartableOldBinding
import unnamed.IntegerCallback
import unnamed.PaymentCallback
import unnamed.PaymentRequestAdapter
import unnamed.PaymentRequestRepository
import unnamed.SpacingItemDecoration
import unnamed.StringResourceIds
import unnamed.ViewEvent
import unnamed.viewBinding

/**
 * Implements the adapter's action listener and the swipe-refresh and search callbacks, so every
 * interaction with the list is handled in this fragment.
 */
class CartableFragmentOld : BaseFragment(R.layout.fragment_cartable_old),
    PaymentRequestAdapter.PaymentRequestActionListener, SwipeRefreshLayout.OnRefreshListener,
    SearchView.SearchInterface {

    /**
     * Chooses the status filter, the page size and the empty message: 0 means done, 1 means signed
     * or in progress, 2 means created or pending. Only page 0 loads more items as the user
     * scrolls.
     */
    private var pageType : Int = 0
    /**
     * Read from the arguments in onCreate. Later code dereferences it with !!, so a fragment
     * created without an account fails as soon as the adapter is built.
     */
    private var account : Account? = null
    val binding : FragmentCartableOldBinding by viewBinding(FragmentCartableOldBinding::bind)
    /**
     * Built in onCreate, so it exists before setupList attaches it in onViewCreated.
     */
    private var adapter : PaymentRequestAdapter? = null
    val repository : PaymentRequestRepository by inject()
    /**
     * Reused by reload and by paging, so a refresh or a scroll keeps the active search filter.
     */
    var searchQuery : String? = null
        private set
    /**
     * The number of items already loaded for the current query. It is reset to zero on reload or a
     * new search and grows by each page's size, so two full pages of 20 leave it at 40.
     */
    private var offset : Int = 0
    /**
     * Holds the last authentication result and emits the event that shows the OTP sheet.
     */
    private val hasViewBinding : CartableViewModel by viewModel()
    /**
     * The latest list request, kept so it can be cancelled before a new load and in onStop.
     */
    private var call : Call<*>? = null
    val navigator = CartableContainerFragmentOldDirections.Companion

    /**
     * Reloads only when the broadcast carries the "change_page" extra. It returns early without a
     * view because reload works through the binding.
     */
    private val badgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context : Context, intent : Intent) {
            if (view == null)
                return
            if (intent.hasExtra("change_page")) {
                reload()
            }
        }
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails fast when the fragment was created without arguments, for example not through
        // newInstance.
        arguments ?: throw IllegalStateException("invalid instance of ${CartableFragmentOld::class.java.name} created")
        account = requireArguments().getSerializable("ACCOUNT_TAG") as Account?
        pageType = requireArguments().getInt("PAGE_TAG")
        adapter = PaymentRequestAdapter(account!!, pageType, this)
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        // A child sheet that returns an action and a payment request starts authentication again
        // for that pair with the current username. The listener is tied to the view lifecycle, so
        // it goes away with the view.
        childFragmentManager.setFragmentResultListener("fragmentResult", this.viewLifecycleOwner) { _, bundle ->
            startUserAuth(
                UserInfo.getUsername(),
                bundle.getSerializable("action") as UserAuthInput.Action,
                bundle.getSerializable("paymentRequest") as PaymentRequest,
                view
            )
        }
        // Reads the action and request from the view model's last auth result, not from the
        // bundle. Only PAY_OTP and RETRY_OTP lead to a payment, which uses the OTP taken from the
        // bundle.
        childFragmentManager.setFragmentResultListener("result", this.viewLifecycleOwner) { _, bundle ->
            val result = hasViewBinding.getLastAuthResult()
            when (result.getAction()) {
                UserAuthInput.Action.PAY_OTP, UserAuthInput.Action.RETRY_OTP ->
                    signRequestCallbackParts(
                        result.getPaymentRequest(),
                        hasViewBinding.getLastAuthResult().getSignature(),
                        OtpBottomSheet.getOtp(bundle)
                    )
                else -> { }
            }
        }
        with(hasViewBinding) {
            // Events are collected against the view lifecycle, and observeOtpEvents reacts only to
            // the request to show the OTP sheet.
            collectEvents(viewLifecycleOwner, null, ::observeOtpEvents)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered here and unregistered in onDestroy, so badge updates are received while the
        // fragment is started and after it stops, until it is destroyed.
        context?.let { context ->
            LocalBroadcastManager.getInstance(context).registerReceiver(badgeReceiver, IntentFilter("BADGE_UPDATE_TAG"))
        }
    }

    override fun onStop() {
        // Cancels the pending list request when the fragment stops, but only if that call has been
        // executed.
        call?.takeIf(Call<*>::isExecuted)?.cancel()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Every resume refetches from offset zero, so the list shows fresh data after returning
        // from the detail or form screens.
        reload()
    }

    override fun onDestroy() {
        context?.let { context ->
            LocalBroadcastManager.getInstance(context).unregisterReceiver(badgeReceiver)
        }
        super.onDestroy()
    }

    /**
     * Configures the list, starts the first load, and adds scroll paging only for page 0.
     */
    fun setupList() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // A parsedColor of 0 leaves the default refresh colours in place.
        if (account!!.parsedColor != 0) {
            binding.swipeRefreshLayout.setColorSchemeColors(account!!.parsedColor)
        }
        binding.searchView.setSearchInterface(this)
        val llm = LinearLayoutManager(getContext())
        binding.paymentRequestList.run {
            layoutManager = llm
            adapter = this@CartableFragmentOld.adapter
            addItemDecoration(SpacingItemDecoration.Builder(resources).setMarginRes(R.dimen.default_margin).build())
            setEmptyView(binding.emptyLayout.emptyContainer, StringResourceIds.loading_msg)
            // The sticky header decoration is given the same adapter the list uses.
            addItemDecoration(StickyHeaderDecoration(this@CartableFragmentOld.adapter))
            scrollToPosition(0)
        }
        loadRequests(searchQuery)
        if (pageType == 0) {
            // Other pages request Int.MAX_VALUE items in a single call, so they need no scroll
            // listener.
            binding.paymentRequestList.addOnScrollListener(PagingScrollListener(llm))
        }
    }

    /**
     * The offset is reset and the adapter cleared before loading, so results for the new query are
     * not added after those of the old one.
     */
    fun loadRequestsFromSearch(query : String?) {
        offset = 0
        adapter!!.clear()
        searchQuery = query
        loadRequests(query)
    }

    /**
     * Returns -1 when the adapter is empty.
     */
    fun getLastItemPosition() : Int {
        return adapter!!.itemCount - 1
    }

    /**
     * Fetches one page at the current offset for the given query. On success it appends the items,
     * broadcasts the badge count and advances the offset.
     */
    fun loadRequests(query : String?) {
        searchQuery = query
        binding.paymentRequestList.setEmptyMessage(StringResourceIds.loading_msg)
        showLoading()
        adapter!!.addItems(ArrayList())
        binding.paymentRequestList.setEmptyView(binding.emptyLayout.emptyContainer, StringResourceIds.loading_msg)
        val statusFilter = getStatusFilter().map { it.value }
        // Captures the offset as it stands when the request is built.
        val offset = offset
        // A previous call that has executed is cancelled before the new call replaces it in the
        // field.
        call?.takeIf(Call<*>::isExecuted)?.cancel()
        // The page size is 20 for page 0 and Int.MAX_VALUE otherwise. With offset 40 on page 0,
        // this asks for up to 20 items starting at item 40.
        call = repository.getPaymentRequests(account!!.accountNo, statusFilter, searchQuery, if (pageType == 0) 20 else Int.MAX_VALUE, offset, object : IntegerCallback<ArrayList<PaymentRequest>> {
            override fun onSuccess(result : ArrayList<PaymentRequest>) {
                hideLoading()
                // hideLoading runs first, and everything after it touches the binding, so it stops
                // once the view has been destroyed.
                if (view == null)
                    return
                if (result.isNotEmpty())
                    refreshList()
                showRequests(result)
                // Sends the adapter's badge count, together with this page type, to the container.
                openContainerForResult(adapter!!.getBadgeCount())
                if (binding.swipeRefreshLayout.isRefreshing)
                    binding.swipeRefreshLayout.setRefreshing(false)
                // The offset grows by the number of items returned. An empty page leaves it
                // unchanged, so the next scroll asks for the same offset again.
                this@CartableFragmentOld.offset += result.size
            }

            // updateEmptyState and showError run even when there is no view. updateEmptyState
            // makes its own view check, and only the refresh indicator is guarded here.
            override fun onError(error : ResponseError) {
                hideLoading()
                updateEmptyState()
                showError(error.getMessage())
                if (view == null)
                    return
                if (binding.swipeRefreshLayout.isRefreshing)
                    binding.swipeRefreshLayout.setRefreshing(false)
            }
        })
    }

    /**
     * Maps the page type to the statuses sent with the request. Any page type other than 0, 1 or 2
     * gives an empty list.
     */
    fun getStatusFilter() : ArrayList<Status> {
        val statusFilter = ArrayList<Status>()
        when (pageType) {
            0 -> {
                statusFilter.add(Status.DONE)
            }

            1 -> {
                statusFilter.add(Status.SIGNED)
                statusFilter.add(Status.IN_PROGRESS)
            }

            2 -> {
                statusFilter.add(Status.CREATED)
                statusFilter.add(Status.PENDING)
            }
        }
        return statusFilter
    }

    override fun onSearchCleared() {
        loadRequestsFromSearch(null)
    }

    override fun onSearch(query : String?) {
        loadRequestsFromSearch(query)
    }

    /**
     * A swipe refresh does a full reload from offset zero rather than loading the next page.
     */
    override fun onRefresh() {
        reload()
    }

    override fun onAnchorClick(anchor : View) {}

    override fun onTextChanged(text : CharSequence?) {}

    /**
     * Without a preferred confirm type, this goes straight to authentication with PAY. Otherwise
     * it shows PayConfirmBottomSheet with that type and the PAY action. A null request takes the
     * first branch, where !! throws.
     */
    override fun onPay(paymentRequest : PaymentRequest?) {
        if (paymentRequest?.getPreferredConfirmType() == null) {
            requestUserAuth(
                UserAuthInput(
                    UserAuthInput.Action.PAY,
                    UserInfo.getUsername(),
                    view,
                    paymentRequest!!
                )
            )
        } else {
            PayConfirmBottomSheet.newInstance(
                paymentRequest.getPreferredConfirmType(),
                paymentRequest,
                UserAuthInput.Action.PAY
            ).show(childFragmentManager, "")
        }
    }

    /**
     * Like the other auth-gated actions, this passes the fragment's own view. onUserAuthResult
     * compares it to accept only results meant for this page.
     */
    override fun onSign(paymentRequest : PaymentRequest?) {
        requestUserAuth(
            UserAuthInput(
                UserAuthInput.Action.SIGN,
                UserInfo.getUsername(),
                view,
                paymentRequest!!
            )
        )
    }

    override fun onUnsign(paymentRequest : PaymentRequest?) {
        requestUserAuth(
            UserAuthInput(
                UserAuthInput.Action.UNSIGN,
                UserInfo.getUsername(),
                view,
                paymentRequest!!
            )
        )
    }

    /**
     * Follows the same two paths as onPay, but with the PAY_OTP action.
     */
    override fun onPayOtp(paymentRequest : PaymentRequest?) {
        if (paymentRequest?.getPreferredConfirmType() == null) {
            requestUserAuth(
                UserAuthInput(
                    UserAuthInput.Action.PAY_OTP,
                    UserInfo.getUsername(),
                    view,
                    paymentRequest!!
                )
            )
        } else {
            PayConfirmBottomSheet.newInstance(
                paymentRequest?.getPreferredConfirmType(),
                paymentRequest,
                UserAuthInput.Action.PAY_OTP
            ).show(childFragmentManager, "")
        }
    }

    override fun onRetryOtp(paymentRequest : PaymentRequest?) {
        requestUserAuth(
            UserAuthInput(
                UserAuthInput.Action.RETRY_OTP,
                UserInfo.getUsername(),
                view,
                paymentRequest!!
            )
        )
    }

    override fun onArchive(paymentRequest : PaymentRequest?) {
        requestUserAuth(
            UserAuthInput(
                UserAuthInput.Action.ARCHIVE,
                UserInfo.getUsername(),
                view,
                paymentRequest!!
            )
        )
    }

    override fun onRetry(paymentRequest : PaymentRequest?) {
        requestUserAuth(
            UserAuthInput(
                UserAuthInput.Action.RETRY,
                UserInfo.getUsername(),
                view,
                paymentRequest!!
            )
        )
    }

    override fun onDelete(paymentRequest : PaymentRequest?) {
        requestUserAuth(
            UserAuthInput(
                UserAuthInput.Action.DELETE,
                UserInfo.getUsername(),
                view,
                paymentRequest!!
            )
        )
    }

    /**
     * Cloning needs no authentication. On success it shows a message only while attached, then
     * reloads. Errors are not handled here.
     */
    override fun onClone(paymentRequest : PaymentRequest?) {
        repository.clone(account!!, paymentRequest!!, PaymentCallback(this, object : IntegerCallback<PaymentRequest> {
            override fun onSuccess(result : PaymentRequest) {
                if (context != null)
                    showMessage(StringResourceIds.cartable_clone_success_message)
                reload()
            }

            override fun onError(error : ResponseError) {}
        }))
    }

    /**
     * Opens the detail screen by account number and request id, with TransferTypeCode.UNKNOWN as
     * the transfer type.
     */
    override fun onDetails(paymentRequest : PaymentRequest?) {
        val directions = navigator.actionToPaymentRequestDetail(account!!.accountNo, paymentRequest?.getId(), TransferTypeCode.UNKNOWN)
        findNavController().navigate(directions)
    }

    /**
     * The feature flag decides whether the new or the old payment form opens. Both receive the
     * request, the account, null and false.
     */
    fun onEditClick(paymentRequest : PaymentRequest?) {
        val directions = if (AppConfig.getFeatureConfig().isNewPaymentFormEnabled()) {
            navigator.actionToNewPaymentRequestForm(paymentRequest, account!!, null, false)
        } else {
            navigator.actionToPaymentRequestForm(paymentRequest, account!!, null, false)
        }
        findNavController().navigate(directions)
    }

    /** Sharing a request starts from its receipt, which the receipt screen shares as a link. */
    override fun onShare(paymentRequest : PaymentRequest?) {
        onDetails(paymentRequest)
    }

    override fun onInquiry(paymentRequest : PaymentRequest?) {
        // The progress dialog is hidden only on success and only while the UI is available.
        // Nothing here hides it after an error.
        showProgressDialog(StringResourceIds.payment_request_inquiry_wait_message)
        repository.inquiry(account!!.accountNo, paymentRequest?.getId()!!, PaymentCallback(this, object : IntegerCallback<PaymentRequest> {
            override fun onSuccess(result : PaymentRequest) {
                if (isUiAvailable()) {
                    hideProgressDialog()
                    reload()
                }
            }

            override fun onError(error : ResponseError) {}
        }))
    }

    /**
     * Ignores results whose view is null or not this fragment's view, and results that are not
     * verified. PAY goes straight to payment, while the two OTP actions may go through the view
     * model first.
     */
    override fun onUserAuthResult(verify : UserAuthResult) {
        if (verify.getView() != null && verify.getView() == view && verify.isVerified())
            when (verify.getAction()) {
                UserAuthInput.Action.SIGN -> signRequest(verify.getPaymentRequest(), verify.getSignature())
                UserAuthInput.Action.RETRY ->  retryRequest(verify.getPaymentRequest(), verify.getSignature())
                UserAuthInput.Action.UNSIGN ->  unsignRequest(verify.getPaymentRequest(), verify.getSignature())
                UserAuthInput.Action.PAY ->  signRequestCallbackParts(verify.getPaymentRequest(), verify.getSignature())
                UserAuthInput.Action.ARCHIVE -> archiveRequest(verify.getPaymentRequest(), verify.getSignature())
                UserAuthInput.Action.DELETE ->  deleteRequest(verify.getPaymentRequest(), verify.getSignature())
                UserAuthInput.Action.RETRY_OTP, UserAuthInput.Action.PAY_OTP -> {
                    // the view model shows the OTP sheet when enabled, otherwise pay right away
                    if (AppConfig.instance.isOtpSheetEnabled())
                        hasViewBinding.dispatch(CartableAction.RequestOtp(verify))
                    else {
                        signRequestCallbackParts(verify.getPaymentRequest(), verify.getSignature())
                    }
                }
                else ->  { }
            }
    }

    /**
     * If the result has no detail, it returns before reloading. A nonzero failure value is shown
     * through the long error template. Otherwise a success message appears. Both of those cases
     * then reload.
     */
    private fun signRequest(request : PaymentRequest, signature : Signature) {
        repository.sign(request, PaymentCallback(this, object : IntegerCallback<PaymentRequest> {
            override fun onSuccess(result : PaymentRequest) {
                if (view == null)
                    return
                if (result.getDetail() == null)
                    return
                if (result.getDetail()!!.getFailure() != 0)
                    showError(getString(StringResourceIds.payment_long_error_holder, result.getDetail()!!.getFailure()))
                else
                    if (context != null)
                        showMessage(StringResourceIds.payment_request_sign_or_pay_success_message)
                reload()
            }

            override fun onError(error : ResponseError) {}
        }), signature)
    }

    /**
     * Calls repository.pay. otpData is null unless the payment came through the OTP sheet. After
     * the reload it tells the view model that the OTP flow is complete, but only when the result
     * had a detail.
     */
    private fun signRequestCallbackParts(request : PaymentRequest, signature : Signature, otpData : String? = null) {
        repository.pay(request, PaymentCallback(this, object : IntegerCallback<PaymentRequest> {
            override fun onSuccess(result : PaymentRequest) {
                if (view == null)
                    return
                if (result.getDetail() == null)
                    return
                if (result.getDetail()!!.getFailure() != 0)
                    showError(getString(StringResourceIds.payment_long_error_holder, result.getDetail()!!.getFailure()))
                else
                    if (context != null)
                        showMessage(StringResourceIds.payment_request_sign_or_pay_success_message)
                reload()
                hasViewBinding.dispatch(CartableAction.OtpCompleted)
            }

            override fun onError(error : ResponseError) {}
        }), otpData, signature)
    }

    /**
     * The returned request is not used. Success shows a message while attached and reloads.
     */
    private fun unsignRequest(request : PaymentRequest, signature : Signature) {
        repository.unsign(request, PaymentCallback(this, object : IntegerCallback<PaymentRequest?> {
            override fun onSuccess(result : PaymentRequest?) {
                if (context != null)
                    showMessage(StringResourceIds.payment_request_unsign_success_message)
                reload()
            }

            override fun onError(error : ResponseError) {}
        }), signature)
    }

    /**
     * Follows the same pattern as unsignRequest: a success message while attached, then a reload.
     */
    private fun archiveRequest(request : PaymentRequest, signature : Signature) {
        repository.archive(request, PaymentCallback(this, object : IntegerCallback<PaymentRequest?> {
            override fun onSuccess(result : PaymentRequest?) {
                if (context != null)
                    showMessage(StringResourceIds.cartable_archive_success_message)
                reload()
            }

            override fun onError(error : ResponseError) {}
        }), signature)
    }

    /**
     * Deletes by account number and request id rather than by passing the request object, and
     * throws if the id is null.
     */
    private fun deleteRequest(request : PaymentRequest, signature : Signature) {
        repository.delete(account!!.accountNo, request.getId()!!, PaymentCallback(this, object : IntegerCallback<PaymentRequest?> {
            override fun onSuccess(result : PaymentRequest?) {
                if (context != null)
                    showMessage(StringResourceIds.cartable_delete_success_message)
                reload()
            }

            override fun onError(error : ResponseError) {}
        }), signature)
    }

    /**
     * Success only reloads and shows no message. The signature is passed as a named argument.
     */
    fun retryRequest(request : PaymentRequest, signature : Signature) {
        repository.retry(request, PaymentCallback(this, object : IntegerCallback<PaymentRequest?> {
            override fun onSuccess(result : PaymentRequest?) {
                reload()
            }

            override fun onError(error : ResponseError) {}
        }), signature = signature)
    }

    /**
     * Other events are ignored. The event's pair is cast to a request and an OTP request result,
     * in that order, to build the sheet.
     */
    private fun observeOtpEvents(event : ViewEvent) {
        if (event is CartableViewEvent.ShowOtpSheet) {
            OtpBottomSheet.newInstance(
                event.data.first as PaymentRequest,
                event.data.second as OtpRequestResult
            ).show(childFragmentManager, "")
        }
    }

    /**
     * When the end of the list is reached, this loads the next page at the current offset without
     * clearing the loaded items.
     */
    inner class PagingScrollListener(layoutManager : LinearLayoutManager) : EndlessScrollListener(layoutManager) {

        override fun onLoadMore() {
            reloadAfterScroll()
        }

    }

    /**
     * Called when a page returns items, so the placeholder, loading state and progress dialog are
     * all hidden before the items are added.
     */
    fun refreshList() {
        binding.paymentRequestList.hideEmptyView()
        hideLoading()
        hideProgressDialog()
    }

    /**
     * The adapter count is read before the view check. Only page types 0, 1 and 2 set an empty
     * message, so any other type keeps the previous text.
     */
    fun updateEmptyState() {
        val shouldDisplayEmptyState = adapter!!.itemCount == 0
        if (view == null || binding.paymentRequestList == null)
            return
        if (shouldDisplayEmptyState) {
            binding.paymentRequestList.showEmptyView()
            when (pageType) {
                0 -> binding.paymentRequestList.setEmptyMessage(StringResourceIds.empty_request_done_msg)
                1 -> binding.paymentRequestList.setEmptyMessage(StringResourceIds.empty_request_ready_msg)
                2 -> binding.paymentRequestList.setEmptyMessage(StringResourceIds.empty_request_wait_msg)
            }
        }
        else
            binding.paymentRequestList.hideEmptyView()
    }

    /**
     * Unlike reload, this neither clears the adapter nor resets the offset, so the new results are
     * appended.
     */
    private fun reloadAfterScroll() {
        loadRequests(searchQuery)
    }

    /**
     * The adapter is cleared and the offset reset before loading, so the list is rebuilt from its
     * first page.
     */
    fun reload() {
        adapter!!.clear()
        offset = 0
        hideProgress()
        loadRequests(searchQuery)
    }

    /**
     * Refreshes the activity's badges and shows the loading placeholder. reload relies on this
     * just before it starts a new load.
     */
    override fun hideProgress() {
        getBaseActivity().updateBadges()
        binding.paymentRequestList.setEmptyMessage(StringResourceIds.loading_msg).showEmptyView()
    }

    /**
     * Appends the items, so callers that want a fresh list must clear the adapter first.
     */
    fun showRequests(list : ArrayList<PaymentRequest>) {
        adapter!!.addItems(list)
        updateEmptyState()
    }

    /**
     * Despite the name, this broadcasts a badge intent carrying the given count and this page type
     * to the container.
     */
    fun openContainerForResult(position : Int) {
        val intent = CartableContainerFragmentOld.buildBadgeIntent(position, pageType)
        LocalBroadcastManager.getInstance(getBaseActivity()).sendBroadcast(intent)
    }

    /**
     * Broadcasts a page-change intent for the given position.
     */
    fun openContainer(position : Int) {
        val intent = CartableContainerFragmentOld.buildPageIntent(position)
        LocalBroadcastManager.getInstance(getBaseActivity()).sendBroadcast(intent)
    }

    /**
     * A null message reaches the view model as an empty string, while the on-screen message
     * receives the original value.
     */
    fun showError(error : String?) {
        showErrorMessage(error)
        hasViewBinding.dispatch(CartableAction.ShowError(error ?: ""))
    }

    companion object {
        @JvmStatic
        fun newInstance(pageType : Int, account : Account?) : CartableFragmentOld {
            return CartableFragmentOld().apply {
                val args = Bundle()
                args.putSerializable("ACCOUNT_TAG", account)
                args.putInt("PAGE_TAG", pageType)
                arguments = args
            }
        }
    }
}
