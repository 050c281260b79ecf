/*
 * Gson request body that combines identity and verification values with details of the running
 * device, so callers pass only their own data.
 */
package ir.dradevo.kilid.model.body

import android.os.Build
import com.google.gson.annotations.SerializedName
import unnamed.DeviceInfo

data class VerificationBody(
    @SerializedName("key")
    private val key: String,
    @SerializedName("device")
    private val device: String?,
    @SerializedName("system")
    private val system: String,
    @SerializedName("os")
    private val os: String,
    @SerializedName("nid")
    private val nid: String,
    @SerializedName("mobile")
    private val mobile: String?,
    @SerializedName("code")
    private val code: String?,
    @SerializedName("verifiedMobile")
    private val verifiedMobile: String?,
    @SerializedName("token")
    private val notificationTokenBody: String?
) {
    /**
     * Fills in device details: JSON "device" always gets "android", "system" gets the manufacturer
     * plus DeviceInfo.getDeviceName(), and "os" gets SDK_INT as text, e.g. 33 becomes "33". Token
     * has no default, so every call must pass it, even as null. The primary constructor takes code
     * before verifiedMobile, so named arguments keep them apart.
     */
    constructor(
        nid: String,
        key: String,
        mobile: String? = null,
        verifiedMobile: String? = null,
        code: String? = null,
        token: String?
    )
        : this(
        key,
        "android",
        Build.MANUFACTURER + " " + DeviceInfo.getDeviceName(),
        Build.VERSION.SDK_INT.toString(),
        nid,
        mobile,
        code,
        verifiedMobile,
        token
    )
}
