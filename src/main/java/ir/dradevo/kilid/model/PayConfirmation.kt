/*
 * Confirmation prompt read from JSON, whose key field Gson parses into a PayConfirmType.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class PayConfirmation(
    @SerializedName("key") val confirmType: PayConfirmType,
    @SerializedName("title") val title: String,
    @SerializedName("text") val text: String
)
