package unnamed

import ir.dradevo.kilid.common.domain.model.PaymentDestination
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.ReasonKeyValue
import ir.dradevo.kilid.common.domain.model.Status
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.model.Configs
import ir.dradevo.kilid.presentation.ui.fragment.paymentRequest.PaymentRequestAction
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlin.Pair

class PaymentRequestViewModel(
    private val accountRepository: AccountRepository,
    private val configDataSource: ConfigDataSource,
    private val stringIdToStringRes: StringIdToStringRes
) : BaseViewModel<ViewState>(ViewState.Idle()) {

    /**
     * Both are set only by initPaymentRequest; applyEditEvent before any SetData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentRequest: PaymentRequest
    private lateinit var currentdestination: PaymentDestination

    val intentChannel = Channel<PaymentRequestAction>(Int.MAX_VALUE)
    private val eventFlow = MutableSharedFlow<ViewState>()

    val noReasonValue = ReasonKeyValue("NONE", "- هیچکدام -")

    init {
        observeEvents()
    }

    private fun observeEvents() {
        viewModelScope.launch {
            // One collector, so actions are handled one at a time in the order sent.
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

    fun initPaymentRequest(event: PaymentRequestAction.SetData) {

        var selectedItem = 0
        currentdestination = event.destination
        paymentRequest = event.paymentRequest

        // Last matching index wins; stays 0 when no transfer type matches.
        event.transferTypes.forEachIndexed { index, it ->
            if (it.code == currentdestination.transferTypeCode) selectedItem = index
        }
        val title = if (event.transferTypes.size > 1)
            stringIdToStringRes.resolve(StringResourceRef(StringResourceIds.choose_transfer_type))
        else
            stringIdToStringRes.resolve(StringResourceRef(StringResourceIds.transfer_type))
        // Edit mode gives the edit title; otherwise "add row" if the request already has
        // destinations, else "create".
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

    fun loadConfigs() {
        viewModelScope.launch {
            // Closed goes out before loading, and Initial before each load result's outcome.
            eventFlow.emit(ViewState.Closed)

            configDataSource.load().collect { loadConfig ->
                eventFlow.emit(ViewState.Initial)
                when (loadConfig) {
                    is LoadResult.Success -> {
                        val result = loadConfig.data as Configs?
                        result?.reasons?.let {
                            UserInfo.setConfigReasons(it)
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

    fun applyEditEvent(
        event: PaymentRequestAction.PreparePaymentRequest
    ) {
        currentdestination.apply {


            transferTypeCode = event.transferTypeCode

            var desc = event.description
            // A blank description is replaced by a prefix plus the receiver name.
            if (desc.isBlank()) {
                desc = "به: ${currentdestination.receiverName}"
            }
            description = desc
            // The placeholder noReasonValue is stored as null, the same as no reason.
            requestReason = event.requestReason.takeIf {
                it != null && it != noReasonValue
            }
            paymentId = event.payId

            // Only a new destination is added and marks the request NOT_SAVED; an edit just clears
            // the edit flag.
            if (!isEditMode) {
                paymentRequest.addDestination(currentdestination)
                paymentRequest.status = Status.NOT_SAVED
            } else {
                isEditMode = false
            }

            agreementDetail = event.agreementDetail
        }


        viewModelScope.launch {

            // Success is emitted only when the source account is found; otherwise nothing is
            // emitted.
            accountRepository.findAccount(paymentRequest.source)?.let { account ->
                eventFlow.emit(ViewState.Success(Pair(paymentRequest, account)))
            }


        }

    }


}
