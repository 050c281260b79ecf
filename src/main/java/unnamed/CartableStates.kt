/*
 * Holds the shared types a cartable page passes between its view model and view: list states as
 * ViewState subclasses, one-shot effects as ViewEvent subclasses, and plain holders for a loaded
 * page and dialog text. errorStateFor turns a DepositResult into the state to render. Error keeps
 * the server's cause, message and modal, and Failure carries only its text. A Success result also
 * passes through and becomes a Success state with its data, so callers need not filter results
 * first.
 */
package unnamed

import androidx.annotation.StringRes
import ir.dradevo.kilid.common.domain.model.PaymentRequest

/*
 * States and effects of a page of the payment-request cartable (CartableViewModel): the list
 * state, the payment progress, the page to refresh, and the toasts and dialogs it shows.
 */

/** The state of a page's list beside the loading and error states of ViewState. */
sealed class ListState : ViewState() {

    /** Rows are on screen; more rows are being added to them. */
    object Loaded : ListState()

    /** Nothing to show: [message] says why for this page (nothing waiting, nothing ready ...). */
    data class Empty(@StringRes val message: Int) : ListState()
}

/** One loaded page of requests; [nextPage] is true when it continues rows already shown. */
data class RequestPage(val requests: List<PaymentRequest>, val pageIndex: Int, val nextPage: Boolean)

/**
 * The requests of [previousPage] changed: [requests] is its new list (null when only the page
 * changes), and [pageType] is the page the user should see now.
 */
data class RefreshRequests(
    val requests: List<PaymentRequest>?,
    val previousPage: PageType,
    val pageType: PageType
) : ViewEvent()

/** Progress of a payment paid from the cartable with a one-time code. */
sealed class PaymentEffect : ViewEvent() {

    /** The bank accepted the payment and is processing it. */
    object Processing : PaymentEffect()

    /** The payment failed with [message]. */
    data class Failed(val message: String) : PaymentEffect()
}

/** The title and text of a plain (non-error) message dialog. */
data class DialogText(val title: String?, val message: String?)

/**
 * Builds a DialogText for a plain dialog; a null title or message is passed through unchanged.
 */
fun normal(title: String?, message: String?): DialogText = DialogText(title, message)

/** Toasts and dialogs of a cartable page (the names CartableViewModel uses for them). */
sealed class CartableEffect : ViewEvent() {

    /**
     * Carries a string resource id rather than text, unlike PaymentEffect.Failed, which carries
     * the server's string.
     */
    data class Toast(@StringRes val message: Int) : CartableEffect()

    /** A dialog with [text], or with the string [message]. */
    data class Dialog(val text: DialogText? = null, @StringRes val message: Int? = null) : CartableEffect()
}

/** The error state of a failed call: the server's cause and message, or the no-answer text. */
fun errorStateFor(result: DepositResult): ViewState = when (result) {
    is DepositResult.Error -> ViewState.Error(result.value?.cause, result.value?.message, result.value?.modal)
    is DepositResult.Failure -> ViewState.Error(null, result.value, null)
    is DepositResult.Success -> ViewState.Success(result.data)
}
