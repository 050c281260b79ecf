/*
 * Gson-mapped body where destinationDeposit is written under the key destinationAccount and amount
 * is carried as a string.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class ChakadEnCashBody(
    @SerializedName("sayadId") val sayadId: String?,
    @SerializedName("destinationAccount") val destinationDeposit: String?,
    @SerializedName("bounceCheque") val bounceCheque: Boolean?,
    @SerializedName("amount") val amount: String?
)
