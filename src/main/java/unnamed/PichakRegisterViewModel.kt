/*
 * Keeps the register screen's account list and the chosen account. Construction starts the roles
 * request. The callback moves the state from Loading to Success or Error. The chosen account lives
 * in a plain field that only setSelectedAccount changes.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.GetRolesResponse
import ir.dradevo.kilid.common.domain.model.PichakAction
import ir.dradevo.kilid.common.domain.model.ResponseError

/**
 * The sayad-cheque register inquiry (PichakRegisterInquiryFragment, shown when pichak is on): the
 * user's current accounts a cheque can be registered from, loaded once when the model is made
 * (`GET {nid}/roles?type=registerCheque`), and the account the user picked, which outlives the
 * screen's view.
 *
 * States: Loading while the accounts load, Success with the GetRolesResponse, or Error; a failed
 * load also sends a ViewEvent.Error with the server's message.
 */
class PichakRegisterViewModel(
    private val repository: ApiRepository
) : ChequeBaseViewModel<ViewState, ViewEvent, Any>(ViewState.Idle()) {

    /**
     * Null until setSelectedAccount stores a value; it lasts only as long as this model instance.
     */
    private var selectedAccount: String? = null

    init {
        // Runs during construction, so each model makes exactly one request, and nothing here
        // reloads it.
        loadAccounts()
    }

    fun selectedAccountNumber(): String? = selectedAccount

    fun setSelectedAccount(number: String?) {
        selectedAccount = number
    }

    private fun loadAccounts() {
        setState(ViewState.Loading)
        repository.getRoles(object : IntegerCallback<GetRolesResponse> {
            override fun onSuccess(result: GetRolesResponse?) {
                // A null result still becomes Success, carrying null.
                setState(ViewState.Success(result))
            }

            override fun onError(error: ResponseError?) {
                // A null error, a null message or a blank message all fall back to
                // DEFAULT_ERROR_MESSAGE; for example, a message of "  " gives the default.
                val message = error?.message?.takeIf { it.isNotBlank() } ?: DEFAULT_ERROR_MESSAGE
                // The event is posted before the state changes, and it carries the raw code and
                // modal flag, either of which may be null.
                postEffect(ViewEvent.Error(code = error?.code, message = message, isDialog = error?.modal))
                setState(ViewState.Error(message))
            }
        }, PichakAction.REGISTER_CHEQUE.role)
    }
}
