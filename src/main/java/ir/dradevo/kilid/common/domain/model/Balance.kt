/*
 * Pairs a number with its balance as strings; only number is a var, so it can be reassigned later.
 */
package ir.dradevo.kilid.common.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Balance(
    @SerializedName("number")
    var number: String? = null,
    @SerializedName("balance")
    val balance: String? = null
)
