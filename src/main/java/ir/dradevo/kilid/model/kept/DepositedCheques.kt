package ir.dradevo.kilid.model.kept

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import ir.dradevo.kilid.model.DepoistedCheque
import java.io.Serializable

/**
 * Cheques deposited to (transferred into) one account in a period: how many there are and the
 * page of items. A count of 0 means none were found.
 */
@Keep
data class DepositedCheques(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("items")
    val items: ArrayList<DepoistedCheque>? = null
) : Serializable
