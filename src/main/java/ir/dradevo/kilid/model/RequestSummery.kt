/*
 * Carries a request summary that Gson decodes from the keys count, amount, otp and
 * payConfirmations. Several Kotlin names differ from those keys, so renaming a property leaves the
 * JSON mapping unchanged.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName
import ir.dradevo.kilid.common.domain.model.ConfirmType
import java.math.BigDecimal
import java.util.ArrayList

data class RequestSummery(
        @SerializedName("count")
        val destinationCount: Int,

        @SerializedName("amount")
        val amount: BigDecimal,

        @SerializedName("otp")
        val code: String? = null,

        @SerializedName("payConfirmations")
        val confirmTypes: ArrayList<ConfirmType>? = null,
)
