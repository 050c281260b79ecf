/*
 * Gson body naming a queue item; callStatus and description default to "0" and "a" unless
 * overridden.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class VideoCallQueue(
    @SerializedName("itemID") var itemID: String,
    @SerializedName("callStatus") private val callStatus: String = "0",
    @SerializedName("description") private val description: String = "a"
)
