/*
 * Loads the chakad cartable and turns it into records for the screen. loadCartable sets Loading,
 * then either builds mock rows or collects the fetcher's DepositResult flow with
 * ChakadCartableCollector. The collector calls back into handleSuccess, setState and sendEffect
 * through the companion's access functions. handleSuccess sorts the rows and maps each one to a
 * ChequeRecord, deriving the status and cash type from the row's numeric status code. It then
 * stores a Success state and emits CartableLoaded. A failure becomes a Failure state plus a
 * Failure event carrying the server's text, or a fixed text when the server gives none. Operations
 * on a row keep their bookkeeping in isActionRequested, actionStatus and selectedRow, and
 * ResultDirections builds the navigation to that row's inquiry.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.cartable

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import ir.dradevo.kilid.cheque.chakad.action.model.ChakadCashType
import ir.dradevo.kilid.cheque.chakad.cartable.model.Blocked
import ir.dradevo.kilid.cheque.chakad.cartable.model.Bounced
import ir.dradevo.kilid.cheque.chakad.cartable.model.CartableChequeStatus
import ir.dradevo.kilid.cheque.chakad.cartable.model.EnCashed
import ir.dradevo.kilid.cheque.chakad.cartable.model.Guaranteed
import ir.dradevo.kilid.cheque.chakad.cartable.model.InquiryType
import ir.dradevo.kilid.cheque.chakad.cartable.model.Issued
import ir.dradevo.kilid.cheque.chakad.cartable.model.OnGoing
import ir.dradevo.kilid.cheque.chakad.cartable.model.PartiallyBounced
import ir.dradevo.kilid.cheque.chakad.cartable.model.PendingForGuarantor
import ir.dradevo.kilid.cheque.chakad.cartable.model.PendingToConfirm
import ir.dradevo.kilid.cheque.chakad.cartable.model.Registered
import ir.dradevo.kilid.cheque.chakad.cartable.model.Returned
import ir.dradevo.kilid.cheque.chakad.cartable.model.Transferred
import ir.dradevo.kilid.cheque.chakad.cartable.model.Voided
import ir.dradevo.kilid.common.ErrorResponse
import ir.dradevo.kilid.common.domain.model.ChakadCartableRawResponse
import ir.dradevo.kilid.common.domain.model.ChakadCartableDataRow
import kotlin.ranges.IntRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.CartableDataFetcher
import unnamed.ChequeCommand
import unnamed.ChequeEvent
import unnamed.ChequeRecord
import unnamed.ChequeStatusFactory
import unnamed.DepositResult
import unnamed.UiState
import unnamed.UserStatusStore
import unnamed.ViewEffect
import unnamed.ViewEvent
import unnamed.ViewState

/**
 * The chakad cartable: loads the user's digital cheques (`POST {nid}/cheques/chakad/cartable`)
 * and hands them to the screen as ChequeRecords in a CartableLoaded event; the state only says
 * whether a load runs (Loading), ended (Success) or failed (Failure).
 *
 * In non-release builds the screen can switch to mock data (search words mockSuccess /
 * mockError / noMock): [setMockEnabled] and [setMockResult].
 */
class ChakadCartableViewModel(
    private val dataSource: CartableDataFetcher
) : ViewModel() {

    /** The outcome of an operation started from a cartable row (see [isActionRequested]). */
    enum class Status { Idle, Success, Failure }

    /**
     * Chosen with setMockResult and read only by loadMock, which runs only while mockEnabled is
     * true.
     */
    enum class MockResult { Success, Error }

    private val states = MutableStateFlow<UiState>(UiState.Idle)
    /**
     * extraBufferCapacity lets emit return at once until 16 events wait for a slow collector. With
     * no collector at all, events are dropped because there is no replay.
     */
    private val events = MutableSharedFlow<ViewEvent>(extraBufferCapacity = 16)

    private var mockEnabled = false
    private var mockResult = MockResult.Success

    /**
     * True while an operation started from a row waits for its result; the result then decides
     * between opening that row's inquiry and an error message (ChakadCartableCollector).
     */
    var isActionRequested: Boolean = false

    /**
     * Starts Idle. Nothing in this class writes it.
     */
    var actionStatus: Status = Status.Idle

    /** The row the requested operation is about. */
    var selectedRow: ChakadCartableDataRow? = null

    /** Where a finished operation leads. */
    val directions = ResultDirections()

    fun setMockEnabled(enabled: Boolean) {
        mockEnabled = enabled
    }

    fun setMockResult(result: MockResult) {
        mockResult = result
    }

    fun dispatch(command: ChequeCommand) {
        when (command) {
            // Every other command is ignored.
            ChequeCommand.LoadCartable -> loadCartable()
            else -> Unit
        }
    }

    /**
     * Same as dispatch.
     */
    fun handleIntent(command: ChequeCommand) = dispatch(command)

    private fun loadCartable() {
        viewModelScope.launch {
            // Loading is set before the mock check, so mock loads pass through Loading as well.
            states.value = UiState.Loading
            if (mockEnabled) {
                loadMock()
                return@launch
            }
            try {
                // The certificate from UserStatusStore is what the fetcher receives. The collector
                // drives the rest of the load through the access functions.
                fetchCartable(UserStatusStore.instance.certificate).collect(ChakadCartableCollector(this@ChakadCartableViewModel))
            } catch (e: Exception) {
                // This Idle is overwritten at once: sendEffect turns a Failure event into a
                // Failure state. An exception without a message gives an empty text, which
                // createErrorEffect replaces with ERROR_MESSAGE.
                setState(ViewState.Idle)
                sendEffect(createErrorEffect(DepositResult.Failure(e.message ?: "")))
            }
        }
    }

    /**
     * The cast is unchecked, so the flow's element type is not verified here.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun fetchCartable(cms: String): Flow<DepositResult> =
        dataSource.fetch(cms) as Flow<DepositResult>

    private fun loadMock() {
        when (mockResult) {
            MockResult.Success -> {
                @Suppress("UNCHECKED_CAST")
                val records = ChequeStatusFactory().buildTestCheques(IntRange(0, MOCK_ROWS)) as List<ChequeRecord>
                states.value = UiState.Success(records)
                sendEffect(ChequeEvent.CartableLoaded(records))
            }

            MockResult.Error -> {
                setState(ViewState.Idle)
                // The mock error takes the same path as a server error. The screen shows
                // "mockError", and the state ends as Failure through sendEffect.
                sendEffect(createErrorEffect(DepositResult.Error(ErrorResponse(message = MOCK_ERROR))))
            }
        }
    }

    /** A loaded cartable: its rows, newest state first, as records. */
    fun handleSuccess(result: DepositResult) {
        // Anything other than a Success carrying a ChakadCartableRawResponse yields an empty list.
        // The screen then gets CartableLoaded with no records instead of an error.
        val response = (result as? DepositResult.Success)?.data as? ChakadCartableRawResponse
        // sortedWith is stable, so rows the comparator ranks as equal keep the server's order.
        val rows = response?.cartable.orEmpty().sortedWith(ChakadCartableStateComparator())
        val records = rows.map { toRecord(it as ChakadCartableDataRow) }
        states.value = UiState.Success(records)
        sendEffect(ChequeEvent.CartableLoaded(records))
    }

    /** The error event for a failed load: the server's message, or the failure's text. */
    fun createErrorEffect(result: DepositResult): ViewEvent {
        val message = when (result) {
            is DepositResult.Error -> result.value?.message
            is DepositResult.Failure -> result.value
            else -> null
        }
        // A blank message counts as missing. For example, an Error whose message is " " and any
        // non-error result both give ERROR_MESSAGE, while Failure("timeout") gives "timeout".
        return ViewEvent.Failure(message?.takeIf { it.isNotBlank() } ?: ERROR_MESSAGE)
    }

    /** States come as ViewStates from the collector: Idle ends the load. */
    fun setState(state: Any) {
        // ViewState.Error and ViewState.Failure keep their details. ViewState.Idle, or any object
        // that is not a UiState, becomes UiState.Idle, which is how the collector ends a load.
        states.value = when (state) {
            is UiState -> state
            is ViewState.Error -> UiState.Error(state.cause, state.message, state.modal)
            is ViewState.Failure -> UiState.Failure(state.message)
            else -> UiState.Idle
        }
    }

    /** Events go to the screen as ViewEvents; an old-style error effect becomes a Failure. */
    fun sendEffect(effect: Any) {
        // An object that is neither a ViewEvent nor ShowErrorMessage is dropped without any
        // effect. A ShowErrorMessage with a null text falls back to ERROR_MESSAGE.
        val event = when (effect) {
            is ViewEvent -> effect
            is ViewEffect.ShowErrorMessage -> ViewEvent.Failure(effect.msg ?: ERROR_MESSAGE)
            else -> return
        }
        // A Failure event also moves the state to Failure, so the state shows the error even when
        // nobody collects the event.
        if (event is ViewEvent.Failure) {
            states.value = UiState.Failure(event.message)
        }
        // The emit runs in its own coroutine so that callers outside a coroutine, such as
        // loadMock, can send events.
        viewModelScope.launch { events.emit(event) }
    }

    fun observe(
        lifecycleOwner: LifecycleOwner,
        onViewState: (UiState) -> Unit,
        onViewEvent: (ViewEvent) -> Unit
    ) {
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // states is a StateFlow, so the current state is delivered again after every
                // restart. Events sent while the owner is stopped are dropped.
                launch { states.collect { onViewState(it) } }
                launch { events.collect { onViewEvent(it) } }
            }
        }
    }

    private fun toRecord(row: ChakadCartableDataRow): ChequeRecord {
        // Missing text fields become empty strings. bankNameRes is always 0 for chakad rows.
        val status = statusOf(row.chequeStatus)
        return ChequeRecord(
            statusInfo = status,
            sayadId = row.sayadId ?: "",
            amount = row.amount ?: "",
            dueDate = row.dueDate ?: "",
            serialNumber = row.serialNo ?: "",
            seriesNumber = row.seriesNo ?: "",
            bankNameRes = 0,
            cashType = cashTypeOf(status)
        )
    }

    /**
     * The code is trimmed and then parsed. For example, " 4 " gives Bounced, while null, "abc" or
     * 14 give a plain CartableChequeStatus.
     */
    private fun statusOf(code: String?): CartableChequeStatus = when (code?.trim()?.toIntOrNull()) {
        1 -> Registered()
        2 -> EnCashed()
        3 -> Voided()
        4 -> Bounced()
        5 -> PartiallyBounced()
        6 -> PendingForGuarantor()
        7 -> Issued()
        8 -> OnGoing()
        9 -> Guaranteed()
        10 -> Transferred()
        11 -> Returned()
        12 -> PendingToConfirm()
        13 -> Blocked()
        else -> CartableChequeStatus()
    }

    /**
     * Only these four statuses get a cash operation. Every other status, for example Transferred,
     * gets UnKnown.
     */
    private fun cashTypeOf(status: CartableChequeStatus): ChakadCashType = when (status) {
        is Registered -> ChakadCashType.Cash
        is EnCashed -> ChakadCashType.UndoCash
        is Bounced -> ChakadCashType.Bounced
        is PartiallyBounced -> ChakadCashType.PartiallyBounced
        else -> ChakadCashType.UnKnown
    }

    /** Directions out of the cartable once an operation on a row is done. */
    inner class ResultDirections {

        /** The inquiry of [row] after the operation. */
        fun actionToResult(row: ChakadCartableDataRow?): NavDirections =
            ChakadCartableFragmentDirections.actionChakadCartableFragmentToChequeInquiryFragment(
                row?.sayadId,
                UserStatusStore.instance.certificate,
                row?.amount,
                row?.dueDate,
                InquiryType.Inquire,
                "${row?.seriesNo ?: ""}-${row?.serialNo ?: ""}",
                ChakadCashType.UnKnown
            )
    }

    companion object {
        /** "An error occurred", the text shown when the server gives none. */
        private const val ERROR_MESSAGE = "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a"

        /** The text of the mock error in non-release builds. */
        private const val MOCK_ERROR = "mockError"

        private const val MOCK_ROWS = 12

        // The collector reaches the view model through these, in the shape of Kotlin's accessors.

        @JvmStatic
        @JvmName("access\$handleSuccess")
        fun accessHandleSuccess(viewModel: ChakadCartableViewModel, result: DepositResult) =
            viewModel.handleSuccess(result)

        @JvmStatic
        @JvmName("access\$sendEffect")
        fun accessSendEffect(viewModel: ChakadCartableViewModel, effect: Any) = viewModel.sendEffect(effect)

        @JvmStatic
        @JvmName("access\$setState")
        fun accessSetState(viewModel: ChakadCartableViewModel, state: Any) = viewModel.setState(state)

        /**
         * directions is one instance, created with the view model, so every call returns the same
         * object.
         */
        @JvmStatic
        @JvmName("access\$getDirections")
        fun accessGetDirections(viewModel: ChakadCartableViewModel): ResultDirections = viewModel.directions

        @JvmStatic
        @JvmName("access\$getSelectedRow")
        fun accessGetSelectedRow(viewModel: ChakadCartableViewModel): ChakadCartableDataRow? = viewModel.selectedRow
    }
}
