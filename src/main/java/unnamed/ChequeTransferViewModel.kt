package unnamed

import androidx.lifecycle.viewModelScope
import java.security.Signature
import kotlinx.coroutines.launch

/**
 * MVI ViewModel for the cheque transfer flow.
 *
 * ## Responsibilities
 * - Fetching the reason list for a given scope.
 * - Resolving a customer's name.
 * - Requesting an OTP for a cheque.
 * - Submitting the cheque transfer with a signature.
 *
 * ## Intent routing
 * [onIntent] dispatches each intent to the matching operation; the operations
 * can also be called directly.
 *
 * Every operation posts [UiState.Loading] first, then collects the use case's
 * result flow with a dedicated collector that posts the resulting effects.
 */
class ChequeTransferViewModel(
    private val getReasonsUseCase     : GetReasonsUseCase,
    private val getCustomerNameUseCase: GetCustomerNameUseCase,
    private val transferChequeUseCase : TransferChequeUseCase,
    private val otpUseCase            : OtpUseCase,
) : ChequeBaseViewModel<UiState, ChequeEvent, ViewIntent>(UiState.Initial) {

    /** Query value set from outside; not read by this class. */
    var lastQuery: String? = null

    /** The amount last typed in the screen's Compose amount field (ScaffoldContentLambda; the field is read-only there). */
    var amount: String? = null
        private set

    fun onAmountChanged(amount: String) {
        this.amount = amount
    }

    // ───── State helpers (internal access for collector classes) ─────

    internal fun postState(state: UiState) = setState(state)
    /**
     * Effects are posted separately from state, so a collector can emit several in order, such as
     * an error followed by Completed.
     */
    internal fun postEffect(effect: ViewEffect) = emitEffect(effect)


    // ───── Intent routing (external API) ─────

    /**
     * Routes a [ChequeCommand] to the appropriate handler.
     */
    override fun onIntent(intent: ViewIntent) {
        // The when has no else branch, so any intent that is not one of these four commands is
        // silently ignored.
        when (intent) {
            is ChequeCommand.GetReasons        -> loadReasons(intent.scope)
            is ChequeCommand.GetCustomerName   -> loadCustomerName(intent.customerNid, intent.sayadId)
            is ChequeCommand.TransferCheque    -> transferCheque(intent.body, intent.signature)
            is ChequeCommand.GetOtp            -> requestOtp(intent.sayyadId, intent.body, intent.signature)
        }
    }

    // ───── Individual operations ─────

    /**
     * Fetches the reason list for the given [scope].
     */
    fun loadReasons(scope: String) {
        viewModelScope.launch {
            // Loading is posted before the use case is invoked, so it always precedes any state a
            // collector posts for this call.
            postState(UiState.Loading)
            // Each call creates a new collector. Two overlapping calls run in separate coroutines,
            // and their results may interleave.
            getReasonsUseCase(scope).collect(ReasonsCollector(this@ChequeTransferViewModel))
        }
    }

    /**
     * Looks up the customer name for the given [customerNid]; null arguments are sent as empty strings.
     */
    fun loadCustomerName(customerNid: String?, sayadId: String?) {
        viewModelScope.launch {
            postState(UiState.Loading)
            // Null ids become empty strings rather than skipping the request. The use case still
            // runs, and any rejection arrives as a non-success result.
            getCustomerNameUseCase(customerNid ?: "", sayadId ?: "").collect(CustomerNameCollector(this@ChequeTransferViewModel))
        }
    }

    /**
     * Submits the transfer using the given [signature].
     */
    fun transferCheque(body: ChequeTransferBody, signature: Signature?) {
        viewModelScope.launch {
            postState(UiState.Loading)
            // On success the collector posts no state, only TransferSuccess. Loading therefore
            // stays the last state this class sets for the call.
            transferChequeUseCase(body, signature).asApiResults().collect(TransferChequeCollector(this@ChequeTransferViewModel))
        }
    }

    /**
     * Requests an OTP for the cheque transfer. The [signature] is not used.
     */
    fun requestOtp(sayyadId: String, body: ChequeUpdateRequest, signature: Signature?) {
        viewModelScope.launch {
            postState(UiState.Loading)
            // This is the only collector that also receives the launched coroutine scope.
            otpUseCase(sayyadId, body).asApiResults().collect(OtpCollector(this, this@ChequeTransferViewModel))
        }
    }
}
