/*
 * Manages a cartable of payment requests for one source account. UI intents reach handleIntent,
 * which starts repository calls in viewModelScope and collects each returned flow with a small
 * inner collector. Each collector passes every emitted value to a matching extension handler. The
 * handler sets the view state, sends toasts or dialogs as effects, and usually reloads the list.
 * Loading runs through loadRequests, onRequestsLoaded and showRequests, which share totalCount,
 * searchQuery, pageIndex and hasMore as mutable paging state. setPageIndex must run before a load
 * for the index to affect that load's limit and RequestPage, because showRequests clears it
 * afterwards.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.Status
import ir.dradevo.kilid.model.PaymentRequests
import java.security.Signature
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * cartablePage picks the statuses for Search and LoadMore, and only when it is PAID does
 * showRequests add loaded rows to totalCount.
 */
class CartableViewModel(
    private val paymentRequestRepository: PaymentRequestRepository,
    private val sourceAccount: Account,
    private val cartablePage: PageType
) : ChequeBaseViewModel<ViewState, ViewEvent, ViewIntent>(ViewState.Idle) {

    /**
     * Holds how many rows have been counted so far. loadRequests overwrites it from topCount, and
     * showRequests adds each paid batch to it. It is sent to the repository as topCount, and on
     * the paid page it also becomes the limit while a page index is set.
     */
    private var totalCount = 0
    /**
     * Kept so that reloads after sign, archive, clone, unsign, delete or inquiry repeat the last
     * search.
     */
    private var searchQuery: String = ""

    // -1 while no page index is set
    private var pageIndex = -1
    /**
     * Changed only by onRequestsLoaded, which sets it false once a batch comes back smaller than
     * its limit; LoadMore does nothing while it is false.
     */
    private var hasMore = true

    override fun handleIntent(intent: ViewIntent) {
        when (intent) {
            is ViewIntent.Search -> {
                searchQuery = intent.query
                // intent.count replaces totalCount, so a count of 0 starts the list from scratch;
                // a null count keeps the previous total.
                loadRequests(searchQuery, cartablePage, pageType = cartablePage, topCount = intent.count)
            }
            is ViewIntent.LoadMore -> {
                if (hasMore) {
                    searchQuery = intent.query
                    // Passing the current totalCount makes the repository continue after the rows
                    // already counted, e.g. a second paid load after 20 rows sends topCount 20.
                    loadRequests(searchQuery, cartablePage, topCount = totalCount)
                }
            }
            is ViewIntent.Unsign -> {
                unsign(intent.request, intent.signature)
            }
            is ViewIntent.Archive -> {
                archive(intent.request, intent.signature)
            }
            is ViewIntent.Sign -> {
                sign(intent.request, intent.signature)
            }
            is ViewIntent.Delete -> {
                deleteRequest(intent.request)
            }
            is ViewIntent.Pay -> {
                pay(intent.request, intent.signature, intent.token)
            }
            is ViewIntent.Clone -> {
                cloneRequest(intent.request, intent.signature)
            }
            is ViewIntent.Inquire -> {
                inquire(intent.request)
            }
        }
    }

    fun inquire(request: PaymentRequest) {
        viewModelScope.launch {
            setState(ViewState.Waiting(R.string.payment_request_inquiry_wait_message))
            val flow = paymentRequestRepository.inquire(request)
            // InquiryCollector reloads the READY page on success and shows an error state
            // otherwise.
            flow.collect(InquiryCollector())
        }
    }

    /**
     * page chooses the statuses and the limit, and pageType is passed through RequestsCollector
     * into the RefreshRequests effect as the target page. The default topCount of 0 resets
     * totalCount; null leaves it unchanged.
     */
    fun loadRequests(query: String?, page: PageType, pageType: PageType = page, topCount: Int? = 0) {
        // The limit is read before totalCount is updated, so a paid load with a page index set
        // uses the previous total.
        val limit: Int = limitFor(page)
        topCount?.let { totalCount = it }
        // Before the fetch, a list that already has rows stays in ListState.Loaded; otherwise the
        // state drops to Idle.
        if (totalCount > 0) {
            setState(ListState.Loaded)
        } else {
            setState(ViewState.Idle)
        }
        viewModelScope.launch {
            val flow = paymentRequestRepository.fetchRequests(
                accountNo = sourceAccount.accountNo,
                statuses = statusesFor(page).map { it.value },
                query = query,
                topCount = totalCount,
                limit = limit
            )
            flow.collect(RequestsCollector(page, pageType, limit))
        }
    }

    /**
     * Maps each page type to the request statuses it lists; the value of each status is what the
     * repository receives.
     */
    private fun statusesFor(pageType: PageType): ArrayList<Status> {
        return when (pageType) {
            PageType.READY -> arrayListOf(Status.SIGNED, Status.IN_PROGRESS)
            PageType.WAIT -> arrayListOf(Status.CREATED, Status.PENDING)
            PageType.PAID -> arrayListOf(Status.DONE)
        }
    }

    // the paid page is loaded 20 requests at a time
    fun limitFor(pageType: PageType) = when (pageType) {
        // While a page index is set, the limit equals the rows already counted, e.g. 40 after two
        // batches of 20. Other pages use Int.MAX_VALUE, so their batches set hasMore to false.
        PageType.PAID -> if (pageIndex >= 0) totalCount else 20
        else -> Int.MAX_VALUE
    }

    fun sign(request: PaymentRequest, signature: Signature) {
        // The same reset to Idle happens before unsign, archive, delete and clone; the collector's
        // handler then moves the state on.
        setState(ViewState.Idle)
        viewModelScope.launch {
            val flow = paymentRequestRepository.sign(request, signature)
            flow.collect(SignCollector())
        }
    }

    fun unsign(request: PaymentRequest, signature: Signature) {
        setState(ViewState.Idle)
        viewModelScope.launch {
            val flow = paymentRequestRepository.unsign(request, signature)
            flow.collect(UnsignCollector())
        }
    }

    fun archive(request: PaymentRequest, signature: Signature) {
        setState(ViewState.Idle)
        viewModelScope.launch {
            val flow = paymentRequestRepository.archive(request, signature)
            flow.collect(ArchiveCollector())
        }
    }

    fun deleteRequest(request: PaymentRequest) {
        setState(ViewState.Idle)
        viewModelScope.launch {
            val flow = paymentRequestRepository.delete(request)
            flow.collect(CloneCollector())
        }
    }

    fun pay(request: PaymentRequest, signature: Signature, token: String?) {
        // With a token the screen shows a plain Waiting state, and PayCollector keeps the token so
        // that failures become PaymentEffect.Failed instead of an error state.
        if (token != null) {
            setState(ViewState.Waiting())
        } else {
            setState(ViewState.Idle)
        }
        viewModelScope.launch {
            val flow = paymentRequestRepository.pay(request, signature, token)
            flow.collect(PayCollector(token))
        }
    }

    fun cloneRequest(request: PaymentRequest, signature: Signature) {
        setState(ViewState.Idle)
        viewModelScope.launch {
            val flow = paymentRequestRepository.clone(request, signature)
            flow.collect(DeleteCollector())
        }
    }

    /**
     * Read by limitFor and written into RequestPage by showRequests, which resets it to -1 after
     * one use.
     */
    fun setPageIndex(position: Int) {
        pageIndex = position
    }

    /**
     * Receives view states rather than deposit results. Loaded shows a toast and reloads the WAIT
     * page with totalCount reset; Error sets Loading and opens a dialog; any other state is
     * ignored.
     */
    private suspend fun DeleteCollector.onDeleted(state: ViewState) {
        when (state) {
            is ViewState.Loaded -> {
                sendEffect(CartableEffect.Toast(R.string.cartable_delete_success_message))
                loadRequests(searchQuery, pageType = PageType.WAIT, page = PageType.WAIT)
            }
            is ViewState.Error -> {
                setState(ViewState.Loading)
                sendEffect(CartableEffect.Dialog(normal(state.title, state.message)))
            }
        }
    }

    private suspend fun SignCollector.onSigned(result: DepositResult) {
        setState(ViewState.Loading)
        if (result is DepositResult.Success) {
            sendEffect(CartableEffect.Toast(R.string.cartable_sign_successful_msg))
            val request: PaymentRequest? = result.value as PaymentRequest?
            val pageType = if (request?.status == Status.PENDING) PageType.WAIT else PageType.READY
            val page = PageType.WAIT
            loadRequests(searchQuery, page, pageType = pageType)
        } else {
            setState(errorStateFor(result))
        }
    }

    private suspend fun ArchiveCollector.onArchived(result: DepositResult) {
        // The Int argument named topCount is a string resource here, sent as the success toast by
        // applyLoadResult.
        applyLoadResult(result, page = PageType.READY, topCount = R.string.cartable_archive_success_message, pageType = PageType.PAID)
    }

    private suspend fun CartableViewModel.InquiryCollector.onInquired(result: DepositResult) {
        // No toast on inquiry success; the READY list is just reloaded.
        applyLoadResult(result, PageType.READY, pageType = PageType.READY)
    }

    private suspend fun CloneCollector.onCloned(result: DepositResult) {
        applyLoadResult(result, page = PageType.PAID, topCount = R.string.cartable_clone_success_message, pageType = PageType.WAIT)
    }

    private suspend fun UnsignCollector.onUnsigned(result: DepositResult) {
        applyLoadResult(result, page = PageType.READY, topCount = R.string.cartable_unsign_successful_msg, pageType = PageType.WAIT)
    }

    private suspend fun RequestsCollector.onRequestsLoaded(result: DepositResult) {
        // A null value on success gives an empty list and leaves hasMore unchanged.
        setState(ViewState.Loading)
        if (result is DepositResult.Success) {
            val resultList = arrayListOf<PaymentRequest>()
            (result.value as PaymentRequests?)?.let {
                resultList.addAll(it.requests)
                if (resultList.size > 1) {
                    // Sorted newest first; lists of zero or one entry skip the sort.
                    resultList.sortWith(LastModifiedComparator())
                }
                // For example, a limit of 20 and 12 returned rows makes hasMore false.
                hasMore = resultList.size >= limit
            }
            showRequests(resultList, page, pageType)
        } else {
            setState(errorStateFor(result))
        }
    }

    private suspend fun PayCollector.onPaid(result: DepositResult) {
        setState(ViewState.Loading)
        if (result is DepositResult.Success) {
            // Processing is sent before the outcome is known; a null request sends nothing after
            // it.
            sendEffect(PaymentEffect.Processing)
            val request = result.value as PaymentRequest?
            if (request != null) {
                val detail = request.detail
                // The payment counts as fully successful only when the successful item count
                // equals the request's count; a missing detail or a partial result gives the
                // failure dialog and a READY reload.
                if (detail != null && detail.success == request.count) {
                    sendEffect(CartableEffect.Toast(R.string.cartable_pay_successful_msg))
                    loadRequests(null, page = PageType.READY, pageType = PageType.PAID)
                } else {
                    sendEffect(CartableEffect.Dialog(message = R.string.cartable_pay_failed))
                    loadRequests(null, page = PageType.READY, pageType = PageType.READY)
                }
            }
        } else if (token != null) {
            // The message comes from the error's message or the failure's value, and becomes an
            // empty string in other cases.
            val message = when (result) {
                is DepositResult.Error -> result.value?.message
                is DepositResult.Failure -> result.value
                else -> null
            }.orEmpty()
            sendEffect(PaymentEffect.Failed(message))
        } else {
            setState(errorStateFor(result))
        }
    }

    /**
     * topCount is optional, and when given it is a string resource shown as a toast. The reload
     * keeps searchQuery and uses loadRequests' default topCount, so totalCount goes back to 0.
     */
    private fun applyLoadResult(result: DepositResult, page: PageType, topCount: Int? = null, pageType: PageType) {
        setState(ViewState.Loading)
        if (result is DepositResult.Success) {
            topCount?.let { sendEffect(CartableEffect.Toast(it)) }
            loadRequests(searchQuery, pageType = pageType, page = page)
        } else {
            setState(errorStateFor(result))
        }
    }

    private fun showRequests(list: List<PaymentRequest>, previousPage: PageType, pageType: PageType) {
        // nextPage is computed before this batch is added, so it is true only when earlier paid
        // rows exist: the first batch of 20 gives false and a total of 20, and the next one gives
        // true and a total of 40.
        val nextPage = cartablePage == PageType.PAID && totalCount > 0
        if (cartablePage == PageType.PAID) {
            totalCount += list.size
        }
        when {
            list.isNotEmpty() -> {
                setState(ViewState.Loaded(RequestPage(list, pageIndex, nextPage)))
                sendEffect(RefreshRequests(list, previousPage, pageType))
            }
            //when it is not the first page
            list.isEmpty() && totalCount > 0 -> {
                // When the target page is unchanged, nothing is sent and the state set by
                // loadRequests stays.
                if (previousPage != pageType) {
                    //send the page change without a list
                    sendEffect(RefreshRequests(null, previousPage, pageType))
                }
            }
            list.isEmpty() && totalCount == 0 -> {
                //show empty state
                when (previousPage) {
                    PageType.READY -> setState(ListState.Empty(R.string.empty_request_ready_msg))
                    PageType.WAIT -> setState(ListState.Empty(R.string.empty_request_wait_msg))
                    PageType.PAID -> setState(ListState.Empty(R.string.empty_request_done_msg))
                }
                sendEffect(RefreshRequests(list, previousPage, pageType))
            }
        }
        //reset the page index once it has been used
        if (pageIndex >= 0) {
            pageIndex = -1
        }
    }

    /**
     * Each collector is an inner class so that its handler can read and change this view model's
     * paging state; every emitted value is handled.
     */
    private inner class ArchiveCollector : FlowCollector<DepositResult> {
        override suspend fun emit(value: DepositResult) = onArchived(value)
    }

    private inner class InquiryCollector : FlowCollector<DepositResult> {
        override suspend fun emit(value: DepositResult) = onInquired(value)
    }

    private inner class CloneCollector : FlowCollector<DepositResult> {
        override suspend fun emit(value: DepositResult) = onCloned(value)
    }

    private inner class UnsignCollector : FlowCollector<DepositResult> {
        override suspend fun emit(value: DepositResult) = onUnsigned(value)
    }

    /**
     * Carries the page, target page and limit of one loadRequests call to the handler that runs
     * once the flow emits.
     */
    private inner class RequestsCollector(
        val page: PageType,
        val pageType: PageType,
        val limit: Int
    ) : FlowCollector<DepositResult> {
        override suspend fun emit(value: DepositResult) = onRequestsLoaded(value)
    }

    private inner class PayCollector(val token: String?) : FlowCollector<DepositResult> {
        override suspend fun emit(value: DepositResult) = onPaid(value)
    }

    /**
     * Unlike the other collectors, this one collects ViewState values.
     */
    private inner class DeleteCollector : FlowCollector<ViewState> {
        override suspend fun emit(value: ViewState) = onDeleted(value)
    }

    private inner class SignCollector : FlowCollector<DepositResult> {
        override suspend fun emit(value: DepositResult) = onSigned(value)
    }

    /**
     * The arguments are swapped so that a later lastModified sorts first.
     */
    private class LastModifiedComparator : Comparator<PaymentRequest> {
        override fun compare(x: PaymentRequest, y: PaymentRequest) =
            compareValues(y.lastModified, x.lastModified)
    }
}
