/*
 * Serves the issuing form through two commands. GetReasons sets Loading, fetches the reasons and
 * returns to Idle before posting them. GetCustomerName looks up a receiver's name without touching
 * the view state, so the form stays usable while it runs. Both post errorEvent's event when the
 * result is not a Success of the expected type.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ChequeReasonResponse
import ir.dradevo.kilid.common.domain.model.Customer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The cheque issuing form (ChequeIssuingFragment): the reasons a cheque may be issued for
 * (`GET {nid}/reasons?scope=`, a ReasonsLoaded event), the name of a receiver by national id
 * (`GET {nid}/customers/{customer}/name`, a CustomerLoaded event) and the amount typed so far.
 */
class ChequeIssuingViewModel(
    private val api: ChequeService2
) : ChequeBaseViewModel<ViewState, ChequeEvent, ChequeCommand>(ViewState.Initial()) {

    /** The amount typed in the form, kept while the screen is rebuilt. */
    var amount: String = ""

    /** The running name inquiry; a newer one cancels it, so an answer for an earlier id never arrives. */
    private var customerLookup: Job? = null

    override fun handleIntent(intent: ChequeCommand) {
        when (intent) {
            is ChequeCommand.GetReasons -> loadReasons(intent.scope)
            is ChequeCommand.GetCustomerName -> loadCustomerName(intent.customerNid ?: "", intent.sayadId)
            else -> Unit
        }
    }

    private fun loadReasons(scope: String) {
        viewModelScope.launch {
            setState(ViewState.Loading)
            val result = ApiResponseUtils.safeApiCall { api.getChequeReasons(nid(), scope) }
            setState(ViewState.Idle)
            val reasons = (result as? DepositResult.Success)?.data as? ChequeReasonResponse
            if (reasons != null) postEffect(ChequeEvent.ReasonsLoaded(reasons)) else postEffect(errorEvent(result))
        }
    }

    private fun loadCustomerName(customerNid: String, sayadId: String?) {
        customerLookup?.cancel()
        customerLookup = viewModelScope.launch {
            val result = ApiResponseUtils.safeApiCall { api.getCustomerName(nid(), customerNid, sayadId) }
            val customer = (result as? DepositResult.Success)?.data as? Customer
            if (customer != null) postEffect(ChequeEvent.CustomerLoaded(customer)) else postEffect(errorEvent(result))
        }
    }

    /**
     * Without a login identifier every request goes out with an empty nid segment.
     */
    private fun nid(): String = UserInfo.getLoginIdentifier() ?: ""
}
