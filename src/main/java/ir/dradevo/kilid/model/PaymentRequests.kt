/*
 * Wraps the JSON requests array as a list of PaymentRequest objects and is Serializable.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import java.io.Serializable

data class PaymentRequests(
    @SerializedName("requests") val requests: List<PaymentRequest>,
) : Serializable
