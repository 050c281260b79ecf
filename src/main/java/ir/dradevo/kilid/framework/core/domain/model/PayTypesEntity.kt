/*
 * Holds one pay type read from JSON by Gson: destination, amount and payId, all non-null strings.
 */
package ir.dradevo.kilid.framework.core.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PayTypesEntity(
    @SerializedName("destination") val destination: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("payId") val payId: String
)
