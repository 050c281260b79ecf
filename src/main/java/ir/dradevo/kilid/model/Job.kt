/*
 * Job name and code, filled from JSON by Gson and parcelable between Android components.
 */
package ir.dradevo.kilid.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Job(
    @SerializedName("name") val name: String,
    @SerializedName("code") val code: String,
) : Parcelable {

    /**
     * Shows the name alone and leaves the code out.
     */
    override fun toString(): String {
        return name
    }
}
