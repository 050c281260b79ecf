/*
 * Carries a required check flag with an optional count and amount, both held as strings and null
 * by default.
 */
package ir.dradevo.kilid.common.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class AgreementDetail (
    @SerializedName("check"  ) val check  : Boolean,
    @SerializedName("count"  ) val count  : String? = null,
    @SerializedName("amount"  ) val amount : String? = null
): Serializable
