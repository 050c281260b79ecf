package ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak.inquiry

import ir.dradevo.kilid.model.SayyadInquiryInfo

/** What the public sayad-cheque inquiry screen asks its view model for. */
sealed class SayyadInquiryAction {

    /** Inquire the cheque [info] describes (sayad id, date, amount, the issuer's id code). */
    data class Fetch(val info: SayyadInquiryInfo) : SayyadInquiryAction()

    /** The text of a scanned QR code, or typed text, to read a sayad id from. */
    data class Input(val text: String?) : SayyadInquiryAction()
}
