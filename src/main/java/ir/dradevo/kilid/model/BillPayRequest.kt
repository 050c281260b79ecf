/*
 * Models a bill payment request body whose six fields Gson writes under the JSON keys named in
 * each annotation, including the card PAN, CVV2, expiry date and PIN.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class BillPayRequest(
        @SerializedName("billId") val billId: String,
        @SerializedName("payId") val payId: String,
        @SerializedName("cvv2") val cvv2: String,
        @SerializedName("expDate") val expDate: String,
        @SerializedName("pin") val pin: String,
        @SerializedName("pan") val pan: String)
