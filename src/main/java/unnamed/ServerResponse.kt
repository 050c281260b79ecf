package unnamed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The server's plain answer to an operation that returns no data of its own (activate, accept,
 * transfer, revoke ...): its text for the user, when it sends one.
 */
@Keep
data class ServerResponse(
    @SerializedName("message")
    val message: String? = null
)
