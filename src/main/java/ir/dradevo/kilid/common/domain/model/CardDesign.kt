/*
 * A card design choice with a required id, name, URL path and active flag; active is a String, and
 * urlPath reads the JSON key path.
 */
package ir.dradevo.kilid.common.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class CardDesign(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("path") val urlPath: String,
    @SerializedName("active") val active: String
): Serializable
