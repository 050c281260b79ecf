/*
 * One deposit entry from JSON with its number, status and IBAN, each optional.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class CustomerDepositOwner(
    @SerializedName("number") val number: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("iban") val iban: String? = null
)
