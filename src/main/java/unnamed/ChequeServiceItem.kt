/*
 * Lists the four own-account cheque services, and the menu row that pairs each service with a
 * title and a drawable icon resource.
 */
package unnamed

import androidx.annotation.DrawableRes

/** The own-account cheque services the cheque services menu offers. */
enum class ChequeServiceType {
    CHEQUE_STATUS,
    CHEQUE_REMINDER,
    CHEQUE_TRANSFERRED,
    CHEQUE_INQUIRY
}

/** One row of the cheque services menu. */
data class ChequeServiceItem(
    val title: String,
    @DrawableRes val iconRes: Int,
    val type: ChequeServiceType
)
