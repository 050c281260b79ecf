/*
 * Names a file type; requestType defaults to an empty string but may still be set to null.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RegisterFileType(
    @SerializedName("type")
    val type: String,
    @SerializedName("requestType")
    val requestType: String? = ""
): Serializable
