/*
 * Gson model carrying an optional customer string; it is Serializable so it can be put in a
 * Bundle.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AdditionalData(
    @SerializedName("customer")
    val customer: String?
) : Serializable
