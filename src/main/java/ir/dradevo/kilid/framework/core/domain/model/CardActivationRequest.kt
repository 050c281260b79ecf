/*
 * Gson request body that carries the pan of the card to activate.
 */
package ir.dradevo.kilid.framework.core.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CardActivationRequest(
    @SerializedName("pan")
    val pan: String,
)
