/*
 * Holds one tbs string, left empty when the key is absent.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class ChakadCartableTBSResponse(
    @SerializedName("tbs")
    var tbs: String? = ""
)
