/*
 * Maps a Sayyad inquiry result from JSON; property sayyadCode reads key sayadId, and date reads
 * dueDate.
 */
package ir.dradevo.kilid.framework.core.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SayyadInquiryInfoEntity(
    @SerializedName("sayadId") val sayyadCode: String,
    @SerializedName("dueDate") val date: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("idCode") val idCode: String
)
