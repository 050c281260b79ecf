/*
 * Adapts a bank's bill lookup to a PayBillItem row. The title prefers receiverName over the type,
 * the subtitle is the bill id, and the icon is chosen by keywords in the type.
 */
package unnamed

import androidx.annotation.DrawableRes

/**
 * A bill picked for payment: its bill id ([accountNo], the destination of the bill payment) and
 * pay id, the amount the bank reported, the bill type (as the bank names it, [receiverName] being
 * the Persian name) and whether it was already paid (null when the bank did not say).
 */
data class BillModel(
    val accountNo: String,
    val paymentId: String,
    override val amount: Int,
    val receiverName: String?,
    val type: String?,
    val isPayed: Boolean?
) : PayBillItem {

    override val title: String?
        get() = receiverName ?: type

    override val subtitle: String
        get() = accountNo

    @get:DrawableRes
    override val iconResId: Int
        get() = iconFor(type)

    companion object {
        /** The icon of a bill type: water, gas and phone bills have their own, the rest a generic one. */
        @DrawableRes
        fun iconFor(type: String?): Int {
            // Matching is a case-insensitive substring search in a fixed order, so a type
            // containing both "water" and "gas" gets the water icon, and "Mobile" and "TEL" both
            // get the phone icon.
            val t = type?.lowercase() ?: return R.drawable.ic_unknown_bill
            return when {
                "water" in t -> R.drawable.ic_water_org
                "gas" in t -> R.drawable.ic_gas_org
                "phone" in t || "tel" in t || "mobile" in t -> R.drawable.ic_round_phone_24
                else -> R.drawable.ic_unknown_bill
            }
        }
    }
}
