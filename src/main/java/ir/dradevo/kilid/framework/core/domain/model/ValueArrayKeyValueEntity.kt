/*
 * One inquiry row: a key with a plain value and an optional table of KeyValueEntity rows; every
 * field is nullable.
 */
package ir.dradevo.kilid.framework.core.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ValueArrayKeyValueEntity(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("valueArray")
    val valueArray: List<List<KeyValueEntity>>?
) : Serializable
