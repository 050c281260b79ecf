/*
 * inquireBill sets billState to Loading, then turns every DepositResult the remote flow emits into
 * a UiState; reset returns it to Idle. Each call launches a new coroutine in viewModelScope, and
 * whichever emission comes last sets the state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.framework.core.domain.model.BillInfoModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The bank's inquiry of a bill ({nid}/bill?billId=&payId=) for the add-bill sheet: Loading, then
 * Success with the BillModel to add (amount, type, paid flag), or Error with the bank's message.
 */
class PayBillViewModel(private val remote: AccountRemoteContract) : ViewModel() {

    private val _billState = MutableStateFlow<UiState>(UiState.Idle)
    val billState: StateFlow<UiState> = _billState

    fun inquireBill(billId: String, payId: String) {
        viewModelScope.launch {
            _billState.value = UiState.Loading
            // Every emission of the flow replaces the state, not just the first one.
            @Suppress("UNCHECKED_CAST")
            (remote.loadPaymentInfo(billId, payId) as Flow<DepositResult>).collect { result ->
                _billState.value = when (result) {
                    is DepositResult.Success -> {
                        // A success with no body becomes Error with no message. amount keeps only
                        // the digit characters, so "1,250,000" becomes 1250000; text with no
                        // digits, or a number beyond the Int range, gives 0. A Failure's value
                        // becomes the Error's message.
                        val info = result.value as BillInfoModel?
                        if (info == null) UiState.Error(message = null)
                        else UiState.Success(
                            BillModel(
                                accountNo = billId,
                                paymentId = payId,
                                amount = info.amount?.filter { it.isDigit() }?.toIntOrNull() ?: 0,
                                receiverName = info.faType,
                                type = info.type,
                                isPayed = info.isPaid
                            )
                        )
                    }
                    is DepositResult.Error -> UiState.Error(
                        cause = result.value?.cause,
                        message = result.value?.message,
                        modal = result.value?.modal
                    )
                    is DepositResult.Failure -> UiState.Error(message = result.value)
                }
            }
        }
    }

    /** Back to Idle once the sheet has used the result. */
    fun reset() {
        // Without this reset the sheet would see the last Success or Error again when it collects
        // the state anew.
        _billState.value = UiState.Idle
    }
}
