package unnamed

import com.google.gson.annotations.SerializedName

/** One logged signing event. */
data class SignatureRequest(
    @SerializedName("device") val device: String,
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String,
    @SerializedName("nid") val nid: String
)
