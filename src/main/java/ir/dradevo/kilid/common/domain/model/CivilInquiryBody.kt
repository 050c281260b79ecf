/*
 * Request body carrying birthdate, serial and an optional requestType under the JSON keys that
 * Gson uses.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class CivilInquiryBody (
    @SerializedName("birthdate")
    val birthDate: String,
    @SerializedName("serial")
    val serial: String,
    @SerializedName("requestType")
    val requestType: String?
)
