/*
 * Gson model of conference ID, user name and password; all fields are nullable and marked @Expose
 * for exposed-only Gson.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VideoConferenceInfo(
    @Expose @SerializedName("conferenceID") val conferenceID: String?,
    @Expose @SerializedName("userName") val userName: String?,
    @Expose @SerializedName("userPassWord") val userPassWord: String?
)
