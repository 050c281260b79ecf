/*
 * Keeps the cheque receivers in one mutable list, reachable under two names, and resolves a
 * receiver's name from a national id. handleIntent acts only on GetCustomerName and launches one
 * call in viewModelScope. That call ends in either a single CustomerLoaded effect, or an error
 * effect followed by Reset. Nothing here changes the view state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ChequeReceiverMultiStackHolder
import ir.dradevo.kilid.common.domain.model.Customer
import kotlinx.coroutines.launch

/**
 * The receivers of a cheque being registered or transferred, shared by the screens of one activity
 * ([data]), and the look-up of a receiver's name by national id
 * (`GET {nid}/customers/{customer}/name`): a CustomerLoaded event with the name, or an error and a
 * Reset of the receiver form.
 */
class ChequeReceiverViewModel(
    private val api: ChequeService2
) : ChequeBaseViewModel<ViewState, ChequeEvent, ChequeCommand>(ViewState.Initial()) {

    /** The receivers chosen so far, in the order they were added. */
    val data: MutableList<ChequeReceiverMultiStackHolder> = mutableListOf()

    /**
     * Hands out the live list, not a copy, so a caller that adds or removes receivers changes what
     * every screen sharing this view model sees.
     */
    fun getAllChequeReceiverList(): MutableList<ChequeReceiverMultiStackHolder> = data

    /** The same list under the pichak register screen's name. */
    val receivers: MutableList<ChequeReceiverMultiStackHolder>
        get() = data

    /** The amount last typed on the pichak transfer screen (its Compose amount field), as text. */
    var amountLeft: String? = null

    fun setAmount(amount: String) {
        amountLeft = amount
    }

    /**
     * Every other command is ignored, and a null national id is sent as an empty string.
     */
    override fun handleIntent(intent: ChequeCommand) {
        when (intent) {
            is ChequeCommand.GetCustomerName -> loadCustomerName(intent.customerNid ?: "", intent.sayadId)
            else -> Unit
        }
    }

    private fun loadCustomerName(customerNid: String, sayadId: String?) {
        viewModelScope.launch {
            val result = ApiResponseUtils.safeApiCall {
                api.getCustomerName(UserInfo.getLoginIdentifier() ?: "", customerNid, sayadId)
            }
            // A Success whose data is not a Customer is handled like a failure.
            val customer = (result as? DepositResult.Success)?.data as? Customer
            if (customer != null) {
                postEffect(ChequeEvent.CustomerLoaded(customer))
            } else {
                // The error effect is posted before Reset, so the screen gets the message first
                // and the form is cleared after it.
                postEffect(errorEvent(result))
                postEffect(ChequeEvent.Reset)
            }
        }
    }
}
