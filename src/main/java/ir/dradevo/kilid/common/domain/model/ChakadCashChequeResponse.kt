/*
 * Holds one nullable message string that Gson reads from JSON.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class ChakadCashChequeResponse(
    @SerializedName("message")
    val message: String?
)
