/*
 * Gson-mapped JSON body; birthDate is written under the key birthdate, and requestType defaults to
 * null.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class PostRegisterBody(
    @SerializedName("birthdate") val birthDate: String,
    @SerializedName("serial") val serial: String,
    @SerializedName("requestType") val requestType: String? = null,
)
