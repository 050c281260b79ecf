/*
 * Wraps the cartable row list, left null when the key is absent.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class ChakadCartableRawResponse(
    @SerializedName("cartable")
    var cartable: List<ChakadCartableDataRow>? = null
)
