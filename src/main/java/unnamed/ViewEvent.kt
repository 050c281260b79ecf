/*
 * Events are an abstract base plus data classes that carry one message or payload, and one object
 * for a case with no data. The base is abstract, not sealed, so a when over ViewEvent needs an
 * else branch; data classes compare by value, so two events with equal fields are equal.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.Account

/**
 * A one-shot event a view model sends to its screen (an error to show, a result to navigate
 * with ...). Screens with events of their own extend this class; the shared ones are nested here.
 * Every ViewEvent is a ViewEffect, so view models that emit ViewEffects can send them too.
 */
abstract class ViewEvent : ViewEffect() {

    /**
     * A failed call: the server's message, the HTTP status and the response's header names (a 403
     * is told apart by its headers); [retryable] and [isDialog] choose how the screen offers a
     * retry.
     */
    data class Error(
        val code: Int? = null,
        val message: String? = null,
        val headers: Set<String>? = null,
        val retryable: Boolean? = null,
        val isDialog: Boolean? = null
    ) : ViewEvent()

    /**
     * ShowError, ShowErrorMessage, SnackbarErrorEvent, Failure, Message, ShowMessage and Alert
     * each carry just one nullable text; only the class tells the screen how to present it.
     */
    data class ShowError(val message: String?) : ViewEvent()

    data class ShowErrorMessage(val msg: String?) : ViewEvent()

    data class SnackbarErrorEvent(val message: String?) : ViewEvent()

    /**
     * closeOnDismiss is null unless given, so a reader has to handle null as well as true and
     * false.
     */
    data class ErrorDialog(val message: String?, val closeOnDismiss: Boolean? = null) : ViewEvent()

    data class Failure(val message: String?) : ViewEvent()

    data class Message(val message: String?) : ViewEvent()

    data class ShowMessage(val message: String?) : ViewEvent()

    data class Alert(val message: String?) : ViewEvent()

    /**
     * Success and ValidationSucceeded carry an untyped nullable payload, Navigate and
     * CertificateResult a non-null one; the receiver casts to the type it expects.
     */
    data class Success(val data: Any?) : ViewEvent()

    /**
     * The accounts come as a mutable ArrayList that may be null.
     */
    data class Update(val data: ArrayList<Account>?) : ViewEvent()

    data class Navigate(val data: Any) : ViewEvent()

    data class ValidationSucceeded(val model: Any?) : ViewEvent()

    data class CertificateResult(val info: Any) : ViewEvent()

    /** The server refused the signature key because it is not activated yet. */
    object KeyNotActivated : ViewEvent()
}
