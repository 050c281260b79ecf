/*
 * Drives a payment-request destination form. One coroutine takes actions from events in order and
 * either saves a pay type, sets up the form for a request, or copies confirmed input into the
 * current destination. Results go out through stateFlow as view states, form state or a next-step
 * action. SetPaymentRequest must come before a confirmation because paymentRequest and
 * currentdestination are lateinit, and transferTypes is assigned only by a successful save that
 * carries one.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.PaymentDestination
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.TransferDestination
import ir.dradevo.kilid.common.domain.model.TransferType
import ir.dradevo.kilid.framework.core.domain.model.PayTypesEntity
import ir.dradevo.kilid.presentation.ui.fragment.paymentRequest.DestinationInfoAction
import ir.dradevo.kilid.presentation.ui.fragment.paymentRequest.DestinationInfoAction.GetDestinationInfo
import ir.dradevo.kilid.presentation.ui.fragment.paymentRequest.DestinationInfoAction.OnDestinationInfoConfirmed
import ir.dradevo.kilid.presentation.ui.fragment.paymentRequest.DestinationInfoAction.SetPaymentRequest
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ir.dradevo.kilid.R

class PaymentRequestViewModel(
    private val paymentRequestUseCase: PayTypesInteractor,
    private val stringIdToStringRes: StringIdToStringRes,
    private val stringArgToStringRes: StringIdToStringRes
) : BaseViewModel<ViewState>(ViewState.Idle()) {
    /**
     * Unlimited capacity means send never suspends, and actions queue until the collector in
     * observeDestinationInfo takes them.
     */
    val events = Channel<DestinationInfoAction>(Int.MAX_VALUE)
    /**
     * With no replay or buffer, emit waits for every current subscriber, and a value emitted while
     * nobody is subscribed is lost.
     */
    private val stateFlow = MutableSharedFlow<Any>(0)
    val viewState: SharedFlow<Any>
        get() = stateFlow

    lateinit var currentdestination: PaymentDestination
    private lateinit var paymentRequest: PaymentRequest
    private lateinit var transferTypes: List<TransferType>
    private var confirmations: List<Any>? = null
    var desc: String? = null

    init {
        observeDestinationInfo()
    }

    private fun observeDestinationInfo() {
        viewModelScope.launch {
            // Actions are handled one at a time. The confirm branch suspends on emit and holds
            // back later actions, but savePayTypeAction launches its own coroutine and returns at
            // once.
            events.receiveAsFlow().collect { action ->
                when (action) {
                    is GetDestinationInfo -> {
                        savePayTypeAction(
                            accountNo = action.amount,
                            iban = action.destination,
                            paymentReqId = action.payId,
                            bankName = action.deposit
                        )
                    }

                    is SetPaymentRequest -> {
                        paymentRequest = action.paymentRequest
                        setupDestinationForm()
                    }
                    is OnDestinationInfoConfirmed -> {
                        // When editing, this is the same object held in
                        // paymentRequest.destinations, so the changes show there too.
                        currentdestination.apply {
                            accountNo = action.destinationAccount.transformPhone()
                            amount = action.amount.toBigDecimal()
                            receiverName = action.receiverName
                            // The pay id is copied only when the action says it was entered on
                            // this form; otherwise paymentId keeps its earlier value.
                            if (action.payIdInDestinationInfoFragment) {
                                paymentId = action.payId
                            }
                        }
                        stateFlow.emit(
                            NextStepAction(
                                paymentRequest = paymentRequest,
                                destination = currentdestination,
                                transferTypes = transferTypes,
                                confirmations = confirmations
                            )
                        )
                    }
                }
            }
        }
    }

    private fun savePayTypeAction(
        accountNo: String, iban: String, paymentReqId: String, bankName: String
    ) {
        viewModelScope.launch {
            stateFlow.emit(ViewState.Closed)
            val payTypesEntity = PayTypesEntity(iban.transformPhone(), paymentReqId, bankName)

            paymentRequestUseCase.savePayType(accountNo, payTypesEntity)
                .collect {
                    // A success with null data emits nothing; every other result goes through
                    // handleResult and is emitted.
                    if (it is DepositResult.Success) {
                        it.data?.let { depositInfo ->
                            depositInfo.transferTypes?.let { transferTypes = it }
                            confirmations = depositInfo.confirmations
                            stateFlow.emit(ViewState.Success(depositInfo))
                        }
                    } else stateFlow.emit(it.handleResult())
                }
        }
    }

    // Rewrites a recognised mobile number to the +98 form using its last 10 digits
    private fun String.transformPhone(): String {
        return if (isIranMobile())
            "+98${substring(length - 10)}"
        else this
    }

    private fun setupDestinationForm() {
        var label = ""
        var title: String? = null
        if (paymentRequest.destinations.isNotEmpty()) {
            run loop@{
                // Each index that is not in edit mode resets the form to a new row numbered size +
                // 1, and the first edit-mode destination wins. For destinations [A, B(edit)],
                // index 0 sets the title to row 3 with a fresh TransferDestination, then index 1
                // replaces that with B, the edit label and row 2.
                paymentRequest.destinations.forEachIndexed { index, t ->
                    if (t.isEditMode) {
                        currentdestination = t
                        label = stringIdToStringRes.map(StringId(R.string.edit_destination))
                        // With only one destination, the title stays null.
                        if (paymentRequest.destinations.size > 1) title =
                            stringArgToStringRes.map(StringArg(R.string.row, (index + 1).toString()))
                        // This leaves the whole run block, so the scan stops at the first
                        // destination in edit mode.
                        return@loop
                    }
                    title = stringArgToStringRes.map(StringArg(
                        R.string.row, (paymentRequest.destinations.size + 1).toString()
                    ))
                    label = stringIdToStringRes.map(StringId(R.string.add_payment_request_row))
                    currentdestination = TransferDestination()
                }
            }
        } else {
            label = stringIdToStringRes.map(StringId(R.string.create_payment_request))
            currentdestination = TransferDestination()
        }
        // The emit runs in its own coroutine, so the event collector does not suspend while it
        // waits for subscribers.
        viewModelScope.launch {
            stateFlow.emit(
                DestinationFormState(
                    label = label,
                    title = title,
                    destination = currentdestination.accountNo,
                    amount = currentdestination.amount?.toString(),
                    paymentId = currentdestination.paymentId
                )
            )
        }
    }


}
