/*
 * Gson request body with an optional number and name, both mutable.
 */
package ir.dradevo.kilid.model.body

import com.google.gson.annotations.SerializedName

data class CreateFavoriteBody(
    @SerializedName("number")
    var number: String?,
    @SerializedName("name")
    var name: String?
)
