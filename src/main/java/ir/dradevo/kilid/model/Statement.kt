/*
 * Gson model of an account statement; every field is nullable and defaults to null, so keys
 * missing from the JSON simply stay null, and balances are kept as strings.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName
import ir.dradevo.kilid.common.domain.model.KeyValue

data class Statement(
    @SerializedName("iban")
    val shaba: String? = null,
    @SerializedName("name")
    val customerName: String? = null,
    @SerializedName("balance")
    val balance: String? = null,
    @SerializedName("eBalance")
    val effectiveBalance: String? = null,
    @SerializedName("aBalance")
    val availableBalance: String? = null,
    @SerializedName("header")
    val headerMapList: ArrayList<KeyValue>? = null,
    @SerializedName("transactions")
    val transactions: List<Transaction>? = null
)
