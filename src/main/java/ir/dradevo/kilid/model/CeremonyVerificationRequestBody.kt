/*
 * Request body Gson serializes to verify ceremonies, payment destinations and an amount together.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName
import ir.dradevo.kilid.common.domain.model.PaymentDestination

data class CeremonyVerificationRequestBody(
    @SerializedName("ceremonies")
    private val ceremonies: List<ir.dradevo.kilid.common.domain.model.RequestCeremony>?,
    @SerializedName("destinations")
    private val destinations: List<PaymentDestination>? = emptyList(),
    @SerializedName("amount")
    private val amount: String?
)
