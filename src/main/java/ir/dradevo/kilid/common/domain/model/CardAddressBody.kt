/*
 * Request body pairing an optional AddressInfo, sent under the JSON key cardAddress rather than
 * address, with an optional postal code.
 */
package ir.dradevo.kilid.common.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class CardAddressBody(
    @SerializedName("cardAddress") val address: AddressInfo? = null,
    @SerializedName("postalCode") val postalCode: String? = null,
): Serializable
