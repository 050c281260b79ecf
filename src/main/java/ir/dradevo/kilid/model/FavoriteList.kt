/*
 * Gson wrapper for the "favorites" array of Favorite entries, null by default.
 */
package ir.dradevo.kilid.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class FavoriteList(
    @SerializedName("favorites") val favorites: List<Favorite>? = null
)
