/*
 * Holds one favorite entry read by Gson, all fields optional strings, and decides whether it
 * matches a search query; hasString is the only logic and returns false for a null query.
 */
package ir.dradevo.kilid.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class Favorite(
    @SerializedName("number") val number: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("bank") val bank: String? = null,
    @SerializedName("count") val count: String? = null,
) : Serializable {

    // The name is matched without zero-width non-joiners; the number is matched against the raw query
    fun hasString(query: CharSequence?): Boolean {
        // Stays false unless the query is non-null and one of the two checks below succeeds.
        var hasItem = false
        if (query != null) {
            val name = name?.filter { it != '\u200c' }
            val cleanQuery = query.filter { it != '\u200c' }
            if (name?.contains(cleanQuery, true) == true || (number?.contains(
                    query,
                    true
                ) == true)
            ) {
                hasItem = true
            }
        }
        return hasItem
    }
}
