/*
 * Gson holder mapping the "histories" array to a reassignable list, null by default.
 */
package ir.dradevo.kilid.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class History(
    @SerializedName("histories")
    var historyList: List<PaymentRequestHistory>? = null
)
