/*
 * Request body that pairs a uuid with a DestinationIssueCheque, sent under the JSON keys uuid and
 * destination.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class PichakIssueChequeBody(
    @SerializedName("uuid")
    val uuid: String?,

    @SerializedName("destination")
    val destinationIssueCheque: DestinationIssueCheque?,
)
