package ir.dradevo.kilid.model.body

import com.google.gson.annotations.SerializedName

/**
 * Body of the push activation request: the tracking code the signature key was registered under and
 * this device's id.
 */
class PushAuthActivateBody(
    @field:SerializedName("trackingCode")
    val trackingCode: String?,
    @field:SerializedName("deviceId")
    val deviceId: String?
)
