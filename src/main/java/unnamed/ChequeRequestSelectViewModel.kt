/*
 * Loads the roles once, when the view model is created: it publishes Loading, then Success with
 * the response data, or Idle plus an error effect. The chosen account number and sheet count sit
 * in plain fields, so they outlive the fragment's view but not the view model.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import kotlinx.coroutines.launch

/**
 * Choosing the account and the sheet count of a new digital chequebook
 * (ChequeRequestSelectFragment): loads the user's current accounts and the offered sheet counts
 * (`GET {nid}/roles`) once, and keeps the choices while the screen is rebuilt.
 */
class ChequeRequestSelectViewModel(
    private val api: ChequeService2
) : ChequeBaseViewModel<ViewState, ChequeEvent, ChequeCommand>(ViewState.Initial()) {

    /**
     * Both choices start null and are set only by the screen; nothing here checks them against the
     * loaded roles.
     */
    private var accountNumber: String? = null
    private var sheetsCount: String? = null

    init {
        loadRoles()
    }

    fun getAccountNumber(): String? = accountNumber

    fun setAccountNumber(number: String?) {
        accountNumber = number
    }

    fun getSheetsCount(): String? = sheetsCount

    fun setSheetsCount(count: String?) {
        sheetsCount = count
    }

    private fun loadRoles() {
        viewModelScope.launch {
            setState(ViewState.Loading)
            val result = ApiResponseUtils.safeApiCall {
                api.getRoles(UserInfo.getLoginIdentifier() ?: "", ROLE_TYPE)
            }
            if (result is DepositResult.Success) {
                setState(ViewState.Success(result.data))
            } else {
                // Idle replaces Loading before the error effect is posted, so the wait indicator
                // ends even when the load fails.
                setState(ViewState.Idle)
                postEffect(errorEvent(result))
            }
        }
    }

    private companion object {
        /** The roles asked for: the current accounts chequebooks can be requested for. */
        const val ROLE_TYPE = "chequebook"
    }
}
