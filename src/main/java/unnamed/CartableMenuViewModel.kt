/*
 * Turns a Load event into one coroutine that renders Loading, makes the limits call through
 * safeApiCall and renders the limit or Empty. There is no error state, so a failed call or a body
 * of another type also ends as Empty.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.model.DailyTransferLimit
import kotlinx.coroutines.launch

/**
 * The account menu sheet's remaining daily transfer limits ({nid}/deposits/{deposit}/limitations):
 * Loading, then Success with the DailyTransferLimit, or Empty when the bank gave none or failed.
 */
class CartableMenuViewModel(private val api: ChequeService2) : BaseViewModel(ViewState.Initial()) {

    fun dispatch(event: CartableMenuEvent) {
        when (event) {
            is CartableMenuEvent.Load -> loadLimits(event.accountNo)
        }
    }

    private fun loadLimits(accountNo: String) {
        viewModelScope.launch {
            render(ViewState.Loading)
            val result = ApiResponseUtils.safeApiCall {
                // A missing national id is sent as an empty string rather than stopping the call.
                api.getDailyTransferLimit(UserInfo.nationalId ?: "", accountNo)
            }
            val limit = (result as? DepositResult.Success)?.value as? DailyTransferLimit
            if (limit != null) render(ViewState.Success(limit)) else render(ViewState.Empty)
        }
    }
}
