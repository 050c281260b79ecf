/*
 * Holds a user's certificate, profile and chequebook status as read by Gson, with every field
 * nullable and defaulting to a not-yet-ready value.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class ChakadUserStatusResponse(
    @SerializedName("hasValidCertificate")
    var hasValidCertificate: Boolean? = false,
    @SerializedName("profileStatus")
    var profileStatus: UserProfileStatus? = UserProfileStatus.NotRegistered,
    @SerializedName("hasActiveChequebook")
    var hasActiveChequebook: Boolean? = false,
)
