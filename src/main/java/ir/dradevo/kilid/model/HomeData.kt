/*
 * Gson payload for the home screen, with a slider list and an item list, both nullable. A missing
 * showSejam reads as false.
 */
package ir.dradevo.kilid.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class HomeData(
    @SerializedName("slider") val slider: List<HomeItem>?,
    @SerializedName("items") val homeItems: List<HomeItem>?,
    @SerializedName("showSejam") val showSejam: Boolean,
)
