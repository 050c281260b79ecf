/*
 * Gson mapping of the card-activation reply. expDate, nid, cif and title are declared non-null,
 * while the three card-design fields are nullable, so a missing key becomes null.
 */
package ir.dradevo.kilid.framework.core.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CardActivationResponse(
    @SerializedName("expDate")
    val expDate: String,
    @SerializedName("nid")
    val nid: String,
    @SerializedName("cif")
    val cif: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("cardDesignId")
    val cardDesignId: Int?,
    @SerializedName("cardDesignPath")
    val cardDesignPath: String?,
    @SerializedName("cardDesignName")
    val cardDesignName: String?,
)
