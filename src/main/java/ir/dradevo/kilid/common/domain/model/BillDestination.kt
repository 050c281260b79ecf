/*
 * Bill payment target given by a pay ID and a bill ID, usable wherever a PaymentDestination is
 * expected.
 */
package ir.dradevo.kilid.common.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BillDestination(
    @SerializedName("payId")
    val payId: String,
    @SerializedName("billId")
    val billId: String,
) : PaymentDestination()
