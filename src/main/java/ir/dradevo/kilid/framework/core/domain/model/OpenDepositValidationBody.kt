/*
 * Forms the request body for deposit validation: each property is mutable and defaults to null, so
 * callers can create it empty and set fields one at a time before sending.
 */
package ir.dradevo.kilid.framework.core.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OpenDepositValidationBody(
    @SerializedName("depositId") var depositId: Int? = null,
    @SerializedName("chargeAccount") var chargeAccount: String? = null,
    @SerializedName("initAccount") var initAccount: String? = null,
    @SerializedName("interestAccount") var interestAccount: String? = null,
    @SerializedName("amount") var amount: String? = null,
    @SerializedName("interestDay") var interestDay: String? = null,
    @SerializedName("branchId") var branchId: String? = null
)
