/*
 * Models a validation response as a description plus a list of key-value details, both filled by
 * Gson from JSON.
 */
package ir.dradevo.kilid.framework.core.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OpenDepositValidation(
    @SerializedName("description") val description: String,
    @SerializedName("details") val details: List<Detail>
) {
    @Keep
    data class Detail(
        @SerializedName("key") val key: String,
        @SerializedName("value") val value: String
    )
}
