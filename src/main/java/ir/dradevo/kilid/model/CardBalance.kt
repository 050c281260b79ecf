/*
 * Holds a card balance read from the JSON key "available" and kept as a string. It is Serializable
 * so it can be passed whole.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardBalance(
        @SerializedName("available")
        val balance: String): Serializable
