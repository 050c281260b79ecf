/*
 * Gson-mapped, Serializable response pairing a description text with the card designs read from
 * the JSON "cards" array.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CardDesignResponse(@SerializedName("description")
                              val description: String,
                              @SerializedName("cards")
                              val cardDesigns: List<CardDesign>) : Serializable
