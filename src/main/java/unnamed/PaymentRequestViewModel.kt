/*
 * Backs two screens of a payment-request flow that share one request and one current destination
 * row. Each screen sends actions into its own unlimited channel. A coroutine started in init reads
 * each channel in order and answers on a matching shared flow. The destination screen loads the
 * request (SetPaymentRequest), fetches the offered transfer types (GetDestinationInfo), then
 * copies the typed values into the row and navigates on (OnDestinationInfoConfirmed). The
 * transfer-type screen gets the same objects through SetData, and on PreparePaymentRequest it
 * completes the row, appends it when new and emits the request with its source account.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.PaymentDestination
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.ReasonKeyValue
import ir.dradevo.kilid.common.domain.model.Status
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.model.Configs
import ir.dradevo.kilid.presentation.ui.fragment.paymentRequest.PaymentRequestAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlin.Pair
import ir.dradevo.kilid.common.domain.model.PayConfirmation
import ir.dradevo.kilid.common.domain.model.PaymentRequestDestinationInfo
import ir.dradevo.kilid.common.domain.model.TransferDestination
import ir.dradevo.kilid.common.domain.model.TransferType
import ir.dradevo.kilid.framework.core.domain.model.PayTypesEntity
import ir.dradevo.kilid.presentation.ui.fragment.paymentRequest.DestinationInfoAction
import ir.dradevo.kilid.presentation.ui.fragment.paymentRequest.DestinationInfoAction.GetDestinationInfo
import ir.dradevo.kilid.presentation.ui.fragment.paymentRequest.DestinationInfoAction.OnDestinationInfoConfirmed
import ir.dradevo.kilid.presentation.ui.fragment.paymentRequest.DestinationInfoAction.SetPaymentRequest
import kotlinx.coroutines.flow.Flow

class PaymentRequestViewModel(
    private val accountRepository: AccountRepository,
    private val configDataSource: ConfigDataSource,
    private val paymentRequestUseCase: PayTypesInteractor,
    private val stringArgToStringRes: StringIdToStringRes,
    private val stringIdToStringRes: StringIdToStringRes
) : ViewModel() {

    /**
     * Both screens share paymentRequest and currentdestination. Any action that reads either one
     * before SetData or SetPaymentRequest has set it throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentRequest: PaymentRequest
    private lateinit var currentdestination: PaymentDestination

    /**
     * A capacity of Int.MAX_VALUE is Channel.UNLIMITED, so send never suspends. Queued actions are
     * handled one at a time, in the order they arrive.
     */
    val intentChannel = Channel<PaymentRequestAction>(Int.MAX_VALUE)
    /**
     * With no replay, an emission made while nothing collects is dropped, not kept for a later
     * collector.
     */
    private val eventFlow = MutableSharedFlow<ViewState>()

    /**
     * applyEditEvent compares the chosen reason with this entry using !=, and picking it leaves
     * requestReason null.
     */
    val noReasonValue = ReasonKeyValue("NONE", "- هیچکدام -")

    init {
        // Both collectors start at construction, so actions sent right after the view model is
        // created are still processed.
        observeEvents()
        observeDestinationInfo()
    }

    private fun observeEvents() {
        viewModelScope.launch {
            intentChannel.receiveAsFlow()
                .collect {
                    when (it) {
                        is PaymentRequestAction.PreparePaymentRequest -> applyEditEvent(it)
                        is PaymentRequestAction.SetData -> initPaymentRequest(it)
                        is PaymentRequestAction.Reset -> loadConfigs()
                    }
                }
        }
    }

    /**
     * Records the destination and request for the later PreparePaymentRequest. It picks the index
     * of the transfer type whose code matches the row's; when several match, the last one wins,
     * and when none match the index stays 0. With two types whose codes are A and B and a row code
     * of B, selectedItem becomes 1.
     */
    fun initPaymentRequest(event: PaymentRequestAction.SetData) {

        var selectedItem = 0
        currentdestination = event.destination
        paymentRequest = event.paymentRequest

        event.transferTypes.forEachIndexed { index, it ->
            if (it.code == currentdestination.transferTypeCode) selectedItem = index
        }
        val title = if (event.transferTypes.size > 1)
            stringIdToStringRes.resolve(StringResourceRef(StringResourceIds.choose_transfer_type))
        else
            stringIdToStringRes.resolve(StringResourceRef(StringResourceIds.transfer_type))
        // The button reads as edit for a row being edited, as add-row when the request already has
        // rows, and as create for the first row.
        val buttonTitle = if (currentdestination.isEditMode) {
            stringIdToStringRes.resolve(StringResourceRef(StringResourceIds.edit_destination))
        } else {
            if (paymentRequest.destinations.size > 0) {
                stringIdToStringRes.resolve(StringResourceRef(StringResourceIds.add_payment_request_row))
            } else {
                stringIdToStringRes.resolve(StringResourceRef(StringResourceIds.create_payment_request))
            }
        }
        viewModelScope.launch {
            eventFlow.emit(
                InitViewState(
                    buttonTitle,
                    selectedItem,
                    currentdestination
                )
            )
        }
    }

    val eventFlowState: SharedFlow<ViewState>
        get() = eventFlow

    /**
     * Emits Closed, then for each load result emits Initial followed by an outcome. A success
     * whose configs carry reasons stores them in UserInfo.configReasons and emits ConfigsLoaded.
     * The let block returns emit's Unit, which is non-null, so the elvis branch runs only when the
     * data or its reasons are null.
     */
    fun loadConfigs() {
        viewModelScope.launch {
            eventFlow.emit(ViewState.Closed)

            configDataSource.load().collect { loadConfig ->
                eventFlow.emit(ViewState.Initial)
                when (loadConfig) {
                    is LoadResult.Success -> {
                        val result = loadConfig.data as Configs?
                        result?.reasons?.let {
                            UserInfo.configReasons = it
                            eventFlow.emit(ConfigsLoaded)
                        } ?: eventFlow.emit(loadConfig.getViewState())
                    }

                    else -> {
                        eventFlow.emit(loadConfig.getViewState())
                    }
                }
            }
        }
    }

    /**
     * Writes the screen's choices onto currentdestination. This is the same object that sits in,
     * or is about to join, paymentRequest.destinations, so every later field assignment also shows
     * on the stored row.
     */
    fun applyEditEvent(
        event: PaymentRequestAction.PreparePaymentRequest
    ) {
        currentdestination.apply {


            transferTypeCode = event.transferTypeCode

            var desc = event.description
            // A blank description is replaced by a default built from the receiver name.
            if (desc.isBlank()) {
                desc = "به: ${currentdestination.receiverName}"
            }
            description = desc
            // The result is null when no reason was chosen or the "none" entry was chosen.
            requestReason = event.requestReason.takeIf {
                it != null && it != noReasonValue
            }
            paymentId = event.payId

            // A new row is appended and the request is marked NOT_SAVED. An edited row is already
            // in the list, so clearing isEditMode is all that ends the edit.
            if (!isEditMode) {
                paymentRequest.addDestination(currentdestination)
                paymentRequest.status = Status.NOT_SAVED
            } else {
                isEditMode = false
            }

            agreementDetail = event.agreementDetail
        }


        viewModelScope.launch {

            // The Success state is emitted only when the request's source account is found; a null
            // lookup emits nothing.
            accountRepository.findAccount(paymentRequest.source)?.let { account ->
                eventFlow.emit(ViewState.Success(Pair(paymentRequest, account)))
            }


        }

    }


    // ---- the transfer-type screen's names for the members above ----

    fun actions(): Channel<PaymentRequestAction> = intentChannel

    fun uiState(): SharedFlow<ViewState> = eventFlow

    /** The "none" reason offered when choosing a reason is optional. */
    fun emptyReason(): ReasonKeyValue = noReasonValue

    // ---- the destination screen (one destination row of a request) ----

    val events = Channel<DestinationInfoAction>(Int.MAX_VALUE)

    /**
     * This flow has no replay either, so destination-screen states emitted before the screen
     * collects are lost.
     */
    private val stateFlow = MutableSharedFlow<ViewState>(0)

    val actions: Channel<DestinationInfoAction>
        get() = events

    val uiState: SharedFlow<ViewState>
        get() = stateFlow

    /**
     * This list is set only by a successful pay-types result with a non-null list.
     * OnDestinationInfoConfirmed reads it, so a successful GetDestinationInfo must come first.
     */
    private lateinit var transferTypes: List<TransferType>
    /**
     * Each successful result replaces this value, even with null. Null entries are dropped when
     * navigating.
     */
    private var confirmations: List<PayConfirmation?>? = null

    /** The amount typed on the destination screen, kept across its view rebuilds. */
    var savedAmount: String? = null
        private set

    fun setAmount(amount: String) {
        savedAmount = amount
    }

    /** Edit mode of the row the destination screen works on. */
    val pageState = PageState()

    inner class PageState {
        /**
         * Leaving the screen without confirming clears the row's edit mode, so the details screen
         * does not keep showing it as being edited.
         */
        fun setEditMode(editMode: Boolean) {
            // The isInitialized check lets the screen call this before any row has been chosen
            // without throwing.
            if (this@PaymentRequestViewModel::currentdestination.isInitialized) {
                currentdestination.isEditMode = editMode
            }
        }
    }

    private fun observeDestinationInfo() {
        viewModelScope.launch {
            events.receiveAsFlow().collect { action ->
                when (action) {
                    is GetDestinationInfo -> {
                        savePayTypeAction(
                            deposit = action.deposit,
                            destination = action.destination,
                            amount = action.amount,
                            payId = action.payId
                        )
                    }

                    is SetPaymentRequest -> {
                        paymentRequest = action.paymentRequest
                        setupDestinationForm()
                    }

                    is OnDestinationInfoConfirmed -> {
                        currentdestination.apply {
                            // A mobile number is normalised the same way as in the pay-types
                            // query. A non-numeric amount makes toBigDecimal throw
                            // NumberFormatException.
                            accountNo = action.destinationAccount.transformPhone()
                            amount = action.amount.toBigDecimal()
                            receiverName = action.receiverName
                            // payId is overwritten only when this screen collects it; otherwise
                            // the row keeps its earlier value.
                            if (action.payIdInDestinationInfoFragment) {
                                paymentId = action.payId
                            }
                        }
                        stateFlow.emit(
                            NavigateToChooseTransferType(
                                paymentRequest = paymentRequest,
                                destinationKey = currentdestination,
                                transferTypes = ArrayList(transferTypes),
                                payConfirmations = confirmations?.filterNotNull()?.let { ArrayList(it) }
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Asks the bank which transfer types it offers from the source deposit to the destination for
     * this amount (POST {nid}/deposits/{deposit}/pay-types), and who owns the destination.
     */
    private fun savePayTypeAction(deposit: String, destination: String, amount: String, payId: String) {
        // Emits Closed first, then queries with a phone-normalised destination. A success with
        // null data emits nothing, and a success with null transferTypes keeps the previous list.
        // Every other result goes through toViewState.
        viewModelScope.launch {
            stateFlow.emit(ViewState.Closed)
            val payTypesEntity = PayTypesEntity(destination.transformPhone(), amount, payId)

            @Suppress("UNCHECKED_CAST")
            (paymentRequestUseCase.savePayType(deposit, payTypesEntity) as Flow<DepositResult>)
                .collect {
                    if (it is DepositResult.Success) {
                        (it.data as PaymentRequestDestinationInfo?)?.let { depositInfo ->
                            depositInfo.transferTypes?.let { types -> transferTypes = types }
                            confirmations = depositInfo.confirmations
                            stateFlow.emit(ViewState.Success(depositInfo))
                        }
                    } else stateFlow.emit(it.toViewState())
                }
        }
    }

    /**
     * Error keeps the payload's cause, message and modal flag, or nulls when the payload is null.
     * Failure's value becomes only the message.
     */
    private fun DepositResult.toViewState(): ViewState = when (this) {
        is DepositResult.Error -> ViewState.Error(value?.cause, value?.message, value?.modal)
        is DepositResult.Failure -> ViewState.Error(null, value, null)
        is DepositResult.Success -> ViewState.Success(data)
    }

    /** An Iranian mobile number (09..., 989..., +989..., 00989...): a transfer to a phone. */
    private fun String.isIranMobile(): Boolean = matches(Regex("^(\\+98|0098|98|0)?9\\d{9}$"))

    // Rewrites a recognised mobile number to the +98 form using its last 10 digits
    private fun String.transformPhone(): String {
        // A number written as 0 followed by 9 and nine more digits (11 characters) keeps
        // substring(1), its last 10 digits, and becomes "+989…". Text that is not a mobile number
        // is returned unchanged.
        return if (isIranMobile())
            "+98${substring(length - 10)}"
        else this
    }

    /**
     * Picks the row to show and its labels. The first row in edit mode wins: it becomes current,
     * and it gets a "row n" counter only when there are several rows. Each non-edit row passed
     * before that resets current to a fresh TransferDestination numbered size+1. For example, with
     * three rows and none in edit, the form shows a new row 4 with the add-row label. If instead
     * index 1 is in edit mode, it shows that row as row 2.
     */
    private fun setupDestinationForm() {
        var label = ""
        var title: String? = null
        if (paymentRequest.destinations.isNotEmpty()) {
            run loop@{
                paymentRequest.destinations.forEachIndexed { index, t ->
                    if (t.isEditMode) {
                        currentdestination = t
                        label = stringIdToStringRes.resolve(StringResourceRef(StringResourceIds.edit_destination))
                        if (paymentRequest.destinations.size > 1) title =
                            stringArgToStringRes.resolve(StringResourceRef(StringResourceIds.row, (index + 1).toString()))
                        return@loop
                    }
                    title = stringArgToStringRes.resolve(
                        StringResourceRef(StringResourceIds.row, (paymentRequest.destinations.size + 1).toString())
                    )
                    label = stringIdToStringRes.resolve(StringResourceRef(StringResourceIds.add_payment_request_row))
                    currentdestination = TransferDestination()
                }
            }
        } else {
            label = stringIdToStringRes.resolve(StringResourceRef(StringResourceIds.create_payment_request))
            currentdestination = TransferDestination()
        }
        viewModelScope.launch {
            // For a fresh row, the account, description and amount come from TransferDestination's
            // defaults.
            stateFlow.emit(
                PaymentRequestDestinationInfoUiState(
                    title = label,
                    counter = title,
                    destinationAccount = currentdestination.accountNo,
                    description = currentdestination.description,
                    amount = currentdestination.amount?.toString()
                )
            )
        }
    }
}
