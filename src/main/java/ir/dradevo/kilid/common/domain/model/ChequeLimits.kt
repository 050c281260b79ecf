/*
 * Holds optional issue and transfer limits for cheques, and either may be absent.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class ChequeLimits(
    @SerializedName("issue")
    val issue: Limit? = null,

    @SerializedName("transfer")
    val transfer: Limit? = null
)
