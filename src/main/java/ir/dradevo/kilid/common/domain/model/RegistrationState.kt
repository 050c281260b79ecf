/*
 * Gson maps each registration state to the JSON string on its annotation, such as "inProgress" to
 * INPROGRESS.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

enum class RegistrationState {
    @SerializedName("registered")
    REGISTERED,
    @SerializedName("accepted")
    ACCEPTED,
    @SerializedName("rejected")
    REJECTED,
    @SerializedName("inProgress")
    INPROGRESS
}
