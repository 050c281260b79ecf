/*
 * Runs cheque inquiries in a role and hands the results to collectors. Each command launches in
 * viewModelScope, sets Loading and collects the one-item flow from inquiry, which maps the
 * service's DepositResult onto ApiResult. The Java collectors read and set isRetried and call
 * inquire again through the companion, so the retry as receiver is driven from outside this class.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.PichakChequeInquiryBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The full inquiry of a digital cheque (ChakadInquiryFragment): `POST {nid}/pichak/inquiry/{state}`,
 * where the state is the role the user asks in. A cheque about to be transferred or returned is
 * asked for as its holder; any other as its issuer, and once more as its receiver when that fails
 * (PichakChequeCollector). The result comes back as an InquiryLoaded (ShowInquiryResult) event.
 */
class ChequeInquiryViewModel(
    private val api: ChequeService2
) : ChequeBaseViewModel<ViewState, ChequeEvent, ChequeCommand>(ViewState.Initial()) {

    /** The roles an inquiry can be asked in; [state] is the path segment. */
    enum class Role(val state: String) {
        Issuer("issuer"),
        /**
         * The holder role is asked with the path segment "transfer", not "holder".
         */
        Holder("transfer"),
        Receiver("receiver")
    }

    /** Whether the issuer inquiry was already asked again as the receiver. */
    var isRetried: Boolean = false

    override fun handleIntent(intent: ChequeCommand) {
        when (intent) {
            is ChequeCommand.TransferChequeInquiry -> viewModelScope.launch {
                setState(ViewState.Loading)
                // Unlike inquire, this collector is not given the body, so it has nothing to ask
                // again with.
                inquiry(intent.body, Role.Holder).collect(ChakadChequeCollector(this@ChequeInquiryViewModel))
            }

            is ChequeCommand.InquireCheque -> {
                // Cleared before each new inquiry so the flag from an earlier cheque's retry does
                // not carry over.
                isRetried = false
                inquire(intent.body, Role.Issuer)
            }

            else -> Unit
        }
    }

    /** Asks for the inquiry of [body] in [role]; a failed issuer inquiry is retried once. */
    fun inquire(body: PichakChequeInquiryBody, role: Role) {
        viewModelScope.launch {
            setState(ViewState.Loading)
            inquiry(body, role).collect(PichakChequeCollector(this@ChequeInquiryViewModel, body))
        }
    }

    private fun inquiry(body: PichakChequeInquiryBody, role: Role): Flow<ApiResult> = flow {
        // Without a login identifier the request is still sent, with an empty nid segment.
        val nid = UserInfo.getLoginIdentifier() ?: ""
        val result = ApiResponseUtils.safeApiCall { api.inquirePichakCheque(nid, role.state, body) }
        // Every outcome is emitted as exactly one ApiResult: the data, the server's error value or
        // the failure value.
        emit(
            when (result) {
                is DepositResult.Success -> ApiResult.Success(result.data)
                is DepositResult.Error -> ApiResult.ServerError(result.value)
                is DepositResult.Failure -> ApiResult.Failure(result.value)
            }
        )
    }

    /** The inquiry's states for the screen: a reset after a failure ends the wait. */
    private fun applyUiState(state: UiState) {
        setState(
            when (state) {
                is UiState.Loading -> ViewState.Loading
                is UiState.Error -> ViewState.Error(state.cause, state.message, state.modal)
                is UiState.Failure -> ViewState.Failure(state.message)
                else -> ViewState.Initial
            }
        )
    }

    /**
     * applyUiState is private, so these static bridges are how the Java collectors post events,
     * set states and manage the retry flag.
     */
    companion object {
        // The inquiry collectors (Java) reach the view model through these.

        @JvmStatic
        fun postEvent(viewModel: ChequeInquiryViewModel, event: Any) = viewModel.postEffect(event)

        @JvmStatic
        fun setUiState(viewModel: ChequeInquiryViewModel, state: UiState) = viewModel.applyUiState(state)

        @JvmStatic
        fun isRetried(viewModel: ChequeInquiryViewModel): Boolean = viewModel.isRetried

        @JvmStatic
        fun setRetried(viewModel: ChequeInquiryViewModel, retried: Boolean) {
            viewModel.isRetried = retried
        }

        /**
         * Lets a collector start the retry, e.g. with Role.Receiver after an issuer inquiry
         * failed.
         */
        @JvmStatic
        fun inquire(viewModel: ChequeInquiryViewModel, body: PichakChequeInquiryBody, role: Role) =
            viewModel.inquire(body, role)
    }
}

/** The inquiry view model under the inquiry screen's name. */
typealias ChakadInquiryViewModel = ChequeInquiryViewModel
