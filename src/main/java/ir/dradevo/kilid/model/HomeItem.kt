/*
 * Holds a home screen tile or slide and builds sized image URLs by appending a width and height
 * query to the image address.
 */
package ir.dradevo.kilid.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
open class HomeItem(
    @SerializedName("image") val image: String,
    @SerializedName("url") val url: String?,
    @SerializedName("target") val target: HomeTargets?,
    @SerializedName("text") val text: String,
    @SerializedName("ratio") val ratio: Float = 1f,
) {

    /**
     * The height is derived from the width and truncated toward zero; for example, width 300 with
     * ratio 1.5 gives "?w=300&h=200".
     */
    fun getImageUrl(width: Int): String = image.plus("?w=$width&h=${(width / ratio).toInt()}")
    fun getImageUrl(width: Int, height: Int): String = image.plus("?w=$width&h=$height")
}
