/*
 * Inquiry request whose destination defaults to null, so a call with only the source needs one
 * argument.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class CardInquiryRequest(
    @SerializedName("pan") val source: String,
    @SerializedName("destination") val destination: String? = null
)
