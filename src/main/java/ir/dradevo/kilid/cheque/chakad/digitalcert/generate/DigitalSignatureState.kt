/*
 * Maps the form's state names onto shared ViewState values. Loading and Idle read the same objects
 * on every access, while Initial() and Content() build a new state on each call.
 */
package ir.dradevo.kilid.cheque.chakad.digitalcert.generate

import unnamed.ViewState

/**
 * The states of the digital-certificate form as its view model names them; the screen reads them
 * as ViewStates (the form data arrives as a Success).
 */
object DigitalSignatureState {

    val Loading: ViewState
        get() = ViewState.Loading

    val Idle: ViewState
        get() = ViewState.Idle

    fun Initial(): ViewState = ViewState.Initial()

    /** The form data (a CertificateFormData) to show. */
    fun Content(data: Any?): ViewState = ViewState.Success(data)
}
