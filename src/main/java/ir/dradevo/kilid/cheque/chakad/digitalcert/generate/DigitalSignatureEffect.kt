package ir.dradevo.kilid.cheque.chakad.digitalcert.generate

import unnamed.ViewEvent

/** The events of the digital-certificate form as its view model names them. */
object DigitalSignatureEffect {

    /** An error in a dialog that leaves the form open. */
    fun ShowError(message: String?): ViewEvent = ViewEvent.ErrorDialog(message, false)

    /** The certificate was issued: show it. */
    fun ShowCertificate(digitalCertificate: Any): ViewEvent = ViewEvent.Navigate(digitalCertificate)
}
