/*
 * Request body with a nullable customerID, which Gson serializes even though it is private.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class VideoPutCallToQueue(
    @SerializedName("customerID") private val customerID: String?
)
