package unnamed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The body of a cheque OTP request (`POST {nid}/cheques/{sayyadId}/otp`): whether the OTP is for
 * returning the cheque or for transferring it. Serializable, since it travels inside the OTP
 * sheet's model so the sheet can ask again.
 */
@Keep
data class ChequeUpdateRequest(
    @SerializedName("isReturn")
    val isReturn: Boolean = false
) : Serializable

/** The OTP request under the return screen's name. */
typealias OtpSession = ChequeUpdateRequest
