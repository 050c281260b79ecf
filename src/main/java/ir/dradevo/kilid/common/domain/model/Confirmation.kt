package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A confirmation text of the configs: what the user must agree to before a kind of payment
 * ([confirmType]), with its title.
 */
data class Confirmation(
    @SerializedName("type")
    val confirmType: ConfirmType? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("text")
    val text: String = ""
) : Serializable
