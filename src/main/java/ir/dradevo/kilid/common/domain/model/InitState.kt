/*
 * Serializable Gson model for an initial state: an optional list of strings in sequence, plus
 * card, idCard and video flags that default to false.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InitState(
    @SerializedName("sequence")
    val sequence: List<String>? = null,

    @SerializedName("card")
    val card: Boolean? = false,

    @SerializedName("idCard")
    val idCard: Boolean? =false,

    @SerializedName("video")
    val video: Boolean? = false
) : Serializable
