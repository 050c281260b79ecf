/*
 * JSON body that names, by its track id, the history item to remove.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class CardReportRemoveRequestBody(
    @SerializedName("trackId")
    val trackId: String
)
