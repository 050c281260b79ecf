package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Represents the details of a payment request.
 *
 * This data class holds various statuses and counts associated with a payment request.
 * It includes counts for successful, failed, waiting, ongoing, and processing payments, as well as a status.
 *
 * @property success Number of successful payments.
 * @property failure Number of failed payments.
 * @property wait Number of waiting payments.
 * @property ongoing Number of payments currently ongoing.
 * @property processing Number of payments currently being processed.
 * @property status The overall status of the payment request. Possible values are defined as constants in the companion object.
 */
data class PaymentRequestDetails(
    @SerializedName("success")
    val success: Int,
    @SerializedName("failure")
    val failure: Int,
    @SerializedName("wait")
    val wait: Int,
    @SerializedName("ongoing")
    val ongoing: Int,
    @SerializedName("processing")
    val processing: Int,
    @SerializedName("status")
    val status: String?
) : Serializable {

    /**
     * Source-only annotation marking a value as one of the payment request statuses
     * declared in the companion object.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class PaymentRequestStatus

    /**
     * These are the known values of status; the server may still send another string or null,
     * since status is a plain nullable String.
     */
    companion object {
        /**
         * Indicates that the payment request was successful.
         */
        const val STATUS_SUCCESS = "success"

        /**
         * Indicates that the payment request partially succeeded (e.g., some payments were successful, others failed).
         */
        const val STATUS_PARTIAL = "partial"

        /**
         * Indicates that the payment request failed.
         */
        const val STATUS_FAILED = "failed"
    }


}
