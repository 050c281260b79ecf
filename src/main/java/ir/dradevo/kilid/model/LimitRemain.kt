/*
 * Limit entry with a title and its limitation, remaining and transferred values, all kept as
 * strings as the JSON gives them; it is Parcelable.
 */
package ir.dradevo.kilid.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LimitRemain(
    @SerializedName("limitation") val limitation: String,
    @SerializedName("remaining") val remaining: String,
    @SerializedName("transferred") val transferred: String,
    @SerializedName("title") val title: String,
) : Parcelable
