/*
 * Screen state for chequebook requests that loads the requested-chequebook list, refreshes one
 * selected row by inquiry and submits new requests. Commands arrive through handleIntent, and each
 * runs one use-case flow in viewModelScope, turning every ApiResult into a ViewState or a one-off
 * ChequeEvent. The loaded list is kept so an inquiry can replace a single row, which means a load
 * must finish and onItemSelected must be called before an inquiry.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.common.domain.model.ChequebookStatus
import ir.dradevo.kilid.common.domain.model.RequestChequebookResponse
import ir.dradevo.kilid.common.domain.model.RequestedChequebooksResponse
import kotlinx.coroutines.launch

class ChequebookRequestViewModel(
    private val requestedChequebooksUseCase: RequestedChequebooksUseCase,
    private val inquiryChequebookUseCase: InquiryChequebookUseCase,
    private val requestChequebookUseCase: RequestChequebookUseCase
) :
    ChequeBaseViewModel<ViewState, ChequeEvent, ViewIntent>(ViewState.Idle()) {

    /**
     * Read by inquireChequebook and checkSelectedItemReserved, which throw
     * UninitializedPropertyAccessException if no load has succeeded yet.
     */
    private lateinit var list: ArrayList<RequestedChequebooksResponse.RequestedChequebooksItem>
    var selectedIndex: Int? = null
    var selectedItem: RequestedChequebooksResponse.RequestedChequebooksItem? = null

    // When true, failed requests fall back to placeholder results instead of error states.
    var hasError = false
    /**
     * Starts loading the list as soon as the view model is created.
     */
    init {
        handleIntent(ChequeCommand.EmptyRequestU)
    }

    private fun loadRequestedChequebooks() {
        setState(ViewState.Closed)
        viewModelScope.launch {
            requestedChequebooksUseCase.execute()
                .collect { result: ApiResult ->
                    when (result) {
                        is ApiResult.Success -> {
                            // The response itself is the item list and is stored as such; a null
                            // payload ends this emission with no state change.
                            val response1 = result.data as RequestedChequebooksResponse? ?: return@collect
                            list = response1
                            // Runs before Success is set, so ItemReserved can reach observers
                            // ahead of the new list.
                            checkSelectedItemReserved()
                            setState(ViewState.Success(response1))
                        }
                        else -> {
                            //TODO Check this part later.
                            if (!hasError)
                                setState(handleResult(result))
                            else
                                setState(ViewState.Success(RequestedChequebooksResponse()))
                        }
                    }
                }
        }
    }

    private fun requestChequebook(deposit: String, sheetCount: Int) {
        viewModelScope.launch {
            setState(ViewState.Closed)
            requestChequebookUseCase.execute(deposit, sheetCount)
                .collect { result: ApiResult ->
                    when (result) {
                        is ApiResult.Success -> {
                            result.data ?: return@collect
                            emitEvent(ChequeEvent.RequestSent)
                            // The reload sets Closed synchronously and then launches its own
                            // coroutine, so the order seen is RequestSent, Closed, Initial, and
                            // later the reload's Success.
                            handleIntent(ChequeCommand.EmptyRequestU)
                            setState(ViewState.Initial)
                        }
                        else -> {
                            //TODO Check this part later.
                            if (!hasError)
                                setState(handleResult(result))
                            else {
                                // With hasError set, a failed request is handled like a sent one,
                                // minus the RequestSent event.
                                handleIntent(ChequeCommand.EmptyRequestU)
                                setState(ViewState.Initial)
                            }
                        }
                    }
                }
        }
    }

    fun inquireChequebook(deposit: String) {
        setState(ViewState.Closed)

        viewModelScope.launch {
            inquiryChequebookUseCase.execute(deposit)
                .collect { result: ApiResult ->
                    when (result) {
                        is ApiResult.Success -> {
                            val response1 = result.data as RequestedChequebooksResponse.RequestedChequebooksItem? ?: return@collect
                            // Overwrites the row at selectedIndex; after onItemSelected(2), for
                            // example, the third item is replaced, so selectedIndex must be set
                            // and inside the list.
                            list[selectedIndex!!] = response1
                            setState(ViewState.Success(list))

                            if (response1.status == ChequebookStatus.APPLIED) {
                                // A missing trackID is reported as "0".
                                emitEvent(ChequeEvent.TrackIdReceived(response1.trackID ?: "0"))
                            }
                            // Initial comes right after Success, so observers get the refreshed
                            // list and then the reset state.
                            setState(ViewState.Initial)
                        }
                        //TODO Check this part later.
                        else -> {
                            // Both branches end in Initial, so the handleResult state is
                            // immediately followed by it.
                            if (!hasError) {
                                setState(handleResult(result))
                                setState(ViewState.Initial)
                            } else {
                                // With hasError set, a failed inquiry still emits TrackIdReceived,
                                // carrying fixed text instead of a track id.
                                emitEvent(ChequeEvent.TrackIdReceived("TrackId"))
                                setState(ViewState.Initial)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Emits ItemReserved once for each loaded item whose chequeBookId matches selectedItem and
     * whose status is RESERVED, so repeated ids emit repeatedly; nothing happens while
     * selectedItem is null.
     */
    fun checkSelectedItemReserved() {
        if (selectedItem != null) {
            list.forEach{item ->
                if (item.chequeBookId == selectedItem?.chequeBookId
                    && item.status == ChequebookStatus.RESERVED
                ) {
                    emitEvent(ChequeEvent.ItemReserved)
                }
            }
        }
    }

    /** The row the next command belongs to (the status screen reports every tap first). */
    fun onItemSelected(index: Int) {
        selectedIndex = index
    }

    /**
     * A reserved chequebook is about to be requested; after the next load, ItemReserved is sent
     * if it is still reserved (checkSelectedItemReserved).
     */
    fun onChequebookReserved(item: RequestedChequebooksResponse.RequestedChequebooksItem) {
        selectedItem = item
    }

    override fun handleIntent(intent: ViewIntent) {
        when (intent) {
            is ChequeCommand.EmptyRequestU -> loadRequestedChequebooks()
            is ChequeCommand.InquiryChequebook -> inquireChequebook(intent.deposit)
            is ChequeCommand.RequestChequebook -> requestChequebook(
                intent.deposit,
                intent.sheetCount
            )
        }
    }
}
