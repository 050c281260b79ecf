/*
 * Result summary of a payment request: five integer tallies (success, failure, wait, ongoing,
 * processing) and an overall status string. It is Serializable.
 */
package ir.dradevo.kilid.model

import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentRequestDetails(
    @SerializedName("success") val success: Int,
    @SerializedName("failure") val failure: Int,
    @SerializedName("wait") val wait: Int,
    @SerializedName("ongoing") val ongoing: Int,
    @SerializedName("processing") val processing: Int,
    @SerializedName("status") @PaymentRequestStatus val status: String?,
) : Serializable {
    /**
     * These are the status strings the StringDef below allows.
     */
    companion object {
        const val STATUS_SUCCESS: String = "success"
        const val STATUS_FAILED: String = "failed"
        const val STATUS_PARTIAL: String = "partial"
    }

    /**
     * SOURCE retention means only lint checks status values at compile time; Gson fills status
     * with any string or null.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        STATUS_SUCCESS,
        STATUS_FAILED,
        STATUS_PARTIAL
    )
    annotation class PaymentRequestStatus
}
