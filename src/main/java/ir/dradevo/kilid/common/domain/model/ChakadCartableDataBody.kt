/*
 * Request body holding one nullable cms string that starts empty, not null.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class ChakadCartableDataBody(
    @SerializedName("cms")
    var cms: String? = ""
)
