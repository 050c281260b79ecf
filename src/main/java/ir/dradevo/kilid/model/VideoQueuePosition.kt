/*
 * Gson response giving an item's queue position and a nullable assigned teller.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class VideoQueuePosition(
    @SerializedName("itemPosition") val itemPosition: Int,
    @SerializedName("assignedTeller") val assignedTeller: String?
)
