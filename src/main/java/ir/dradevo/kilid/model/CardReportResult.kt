/*
 * Wraps the report's histories array, which is null when the JSON omits it.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class CardReportResult(
    @SerializedName("histories")
    val reportItems: List<CardReportItem>?
)
