/*
 * Gson wrapper for the "favorites" array of cards, null when the key is absent.
 */
package ir.dradevo.kilid.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class FavoriteCardsResponse(
    @SerializedName("favorites") val favorites: List<FavoriteCard>?
)
