/*
 * Gson model for a deposit owner's account details, filled from the JSON keys named in
 * SerializedName. payIdRequired defaults to false, and bankName and bankCode have no defaults.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class DepositOwner(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("deposit")
    var deposit: String? = null,
    @SerializedName("iban")
    var iBan: String? = null,
    @SerializedName("showReason")
    val requestReasons: Boolean? = null,
    @SerializedName("payId")
    val payId: String? = null,
    @SerializedName("payIdRequired")
    val payIdRequired: Boolean = false,
    @SerializedName("bankName")
    val bankName: String?,
    @SerializedName("bankCode")
    val bankCode: String?
)
