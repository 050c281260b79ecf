/*
 * Gson model for a bill inquiry reply, in which amount is kept as a string.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class BillInquiryResponse(
    @SerializedName("amount")
    val amount: String
)
