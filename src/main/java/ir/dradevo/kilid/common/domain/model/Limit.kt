/*
 * Carries an optional cap on the receiver count from JSON, null when absent.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class Limit(
        @SerializedName("maxReceiversCount")
        val maxReceiversCount: Int? = null
)
