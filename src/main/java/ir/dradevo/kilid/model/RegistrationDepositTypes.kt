/*
 * Gson-mapped pair of a deposit type code and its display label.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class RegistrationDepositTypes(
    @SerializedName("type") val type: String,
    @SerializedName("label") val label: String
)
