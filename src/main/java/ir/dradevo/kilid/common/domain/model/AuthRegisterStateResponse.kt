/*
 * Registration status reply: a code, an optional RegistrationState, two unparsed date strings, the
 * current mobile number and a description; createdDate reads the snake_case key created_date, so
 * that key must stay as is.
 */
package ir.dradevo.kilid.common.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class AuthRegisterStateResponse(
    @SerializedName("code") val code : String?,
    @SerializedName("state") val state : RegistrationState? = null,
    @SerializedName("date") val date : String? = null,
    @SerializedName("created_date") val createdDate : String? = null,
    @SerializedName("currentMobile") val currentMobile : String?,
    @SerializedName("description") val description: String?,
): Serializable
