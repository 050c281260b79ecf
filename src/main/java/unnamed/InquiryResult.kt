package unnamed

import ir.dradevo.kilid.model.InquiryKeyValue
import java.io.Serializable

/**
 * The sayyad cheque inquiry as the screen shows it: the server's key/value rows, in server order.
 */
data class InquiryResult(val items: List<InquiryKeyValue>) : Serializable
