/*
 * Gson body pairing an invitation code with an "nid" value, both declared non-null.
 */
package ir.dradevo.kilid.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class InvitationCode(
    @SerializedName("invitationCode") val invitationCode: String,
    @SerializedName("nid") val nid: String
)
