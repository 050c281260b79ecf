/*
 * Card list reply; cards stays null when the reply omits the key.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class CardListResponse(
    @SerializedName("cards") val cards: List<Card>?
)
