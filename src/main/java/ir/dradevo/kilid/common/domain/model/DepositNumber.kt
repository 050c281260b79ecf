/*
 * Wraps a single deposit number that Gson maps from the number key.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class DepositNumber(
    @SerializedName("number")
    val number: String
)
