/*
 * Holds a key, value and type from JSON, all nullable; being Serializable, it fits Bundle extras.
 */
package ir.dradevo.kilid.framework.core.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class KeyValueEntity(
    @SerializedName("value") val value: String?,
    @SerializedName("key") val key: String?,
    @SerializedName("type") val type:String?,
):Serializable
