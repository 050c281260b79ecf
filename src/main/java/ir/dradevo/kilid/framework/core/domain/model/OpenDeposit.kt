/*
 * Carries one opened deposit as Gson maps it from JSON, with each property bound to the key named
 * in its @SerializedName.
 */
package ir.dradevo.kilid.framework.core.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only cif, chargeAmount, the two names and customerBranch are declared nullable; amounts and
 * dates stay unparsed strings.
 */
@Keep
data class OpenDeposit(
    @SerializedName("cif") val cif: String?,
    @SerializedName("account") val account: String,
    @SerializedName("chargeAmount") val chargeAmount: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("customerBranch") val customerBranch: String?,
    @SerializedName("createdDate") val createdDate: String,
    @SerializedName("subTypeLabel") val subTypeLabel: String,
    @SerializedName("label") val label: String
)
