/*
 * Gson maps the JSON strings for OTP types onto these enum values.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

enum class OtpType {
    @SerializedName("transferFrom")
    TRANSFER,

    @SerializedName("bill")
    BILL,

    /**
     * The lowercase constant reads the JSON string balance.
     */
    @SerializedName("balance")
    balance,

    @SerializedName("activation")
    ACTIVATION,

    /**
     * No SerializedName, so Gson matches it by its own name, BALANCE.
     */
    BALANCE,
}
