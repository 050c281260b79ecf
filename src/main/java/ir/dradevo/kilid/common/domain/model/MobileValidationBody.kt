/*
 * Pairs a mobile number with an nid under the JSON names mobile and nid.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class MobileValidationBody(
        @SerializedName("mobile")
        val mobile: String,
        @SerializedName("nid")
        val nid: String
)
