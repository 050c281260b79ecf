/*
 * Holds a target url and a JSON body, both mapped by Gson.
 */
package ir.dradevo.kilid.model.kept

data class SejamPostData constructor(
    @com.google.gson.annotations.SerializedName("url")
    val url: String,
    @com.google.gson.annotations.SerializedName("body")
    val body: com.google.gson.JsonObject,
)
