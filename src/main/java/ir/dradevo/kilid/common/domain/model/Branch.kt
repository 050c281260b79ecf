/*
 * Branch record with title, name, city, state, code and id, all optional strings that default to
 * null; hasString in BranchKt searches only the title.
 */
package ir.dradevo.kilid.common.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Branch(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("id")
    val id: String? = null
) : Serializable
