/*
 * Tells whether a report item is a card transfer or a bill payment.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

enum class CardReportType {
    @SerializedName("bill")
    BILL,

    @SerializedName("card")
    CARD,

    UNKNOWN;

    override fun toString(): String {
        // Returns the JSON value, so BILL gives "bill", while UNKNOWN has no annotation and gives
        // its name.
        return CardReportType::class.java.getField(name).getAnnotation(
            SerializedName::class.java
        )?.value ?: super.toString()
    }
}
