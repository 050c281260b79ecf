/*
 * Request body that sends the card number, CVV2, expiry and PIN under the JSON keys Gson maps them
 * to.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class CardBalanceRequest(
    @SerializedName("pan") val sourceCard: String,
    @SerializedName("cvv2") val cvv2: String,
    @SerializedName("expDate") val expData: String,
    @SerializedName("pin") val password: String
)
