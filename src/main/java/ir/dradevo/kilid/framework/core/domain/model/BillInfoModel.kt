/*
 * Gson mapping of bill details: amount, paid flag, type and faType, each nullable so a missing
 * JSON key becomes null.
 */
package ir.dradevo.kilid.framework.core.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BillInfoModel(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("paid")
    val isPaid: Boolean?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("faType")
    val faType: String?,
)
