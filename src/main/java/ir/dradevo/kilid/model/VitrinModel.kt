/*
 * One vitrin row from JSON, with view type, ratio and optional child tiles; @Keep stops
 * R8/ProGuard from removing or renaming it.
 */
package ir.dradevo.kilid.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class VitrinModel(
    @SerializedName("viewType") val type: Int = 0,
    @SerializedName("ratio") val ratio: Float = 0F,
    @SerializedName("children") val children: List<VitrinChildView>? = null
)
