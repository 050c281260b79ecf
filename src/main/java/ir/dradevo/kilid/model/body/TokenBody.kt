package ir.dradevo.kilid.model.body

import com.google.gson.annotations.SerializedName

/**
 * Body that registers the device's push (FCM) token with the server.
 */
class TokenBody(
    @field:SerializedName("token")
    val token: String?
)
