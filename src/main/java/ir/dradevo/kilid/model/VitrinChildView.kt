/*
 * One tile of a vitrin layout from JSON, carrying its target, weight and image source; getImageUrl
 * builds the sized image address.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

import ir.dradevo.kilid.app.AppConfig

data class VitrinChildView(
    @SerializedName("url") val url: String?,
    @SerializedName("weight") val ratio: Float = 0F,
    @SerializedName("position") val position: Int,
    @SerializedName("packageName") val packageName: String?,
    @SerializedName("target") val target: VitrinTargets?,
    @SerializedName("image") val imageName: String? = null,
    @SerializedName("web-kilid") val webUrl: String? = null,
    @SerializedName("fullImageUrl") val fullImageUrl: String? = null
) {
    /**
     * Prefers fullImageUrl, otherwise prefixes the app's image base URL to imageName; for example,
     * w=200 and h=100 append ?w=200&h=100, and the defaults give ?w=0&h=0.
     */
    fun getImageUrl(w: Int = 0, h: Int = 0): String {
        if (this.fullImageUrl != null)
            return fullImageUrl + "?w=$w&h=$h"
        return AppConfig.getInstance().getImageBaseUrl() + imageName + "?w=${w}&h=${h}"
    }
}
