package ir.dradevo.kilid.common.domain.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The sheets of one digital chequebook (`GET {nid}/cheques/chakad/chequebook/{id}/sheets`): the
 * ones already issued and the ones that can still be issued.
 */
@Keep
data class ChequeSheetsResponse(
    @SerializedName("issued")
    val issued: List<Sheet>? = null,
    @SerializedName("issuable")
    val issuable: List<Sheet>? = null
) {

    /** One cheque sheet: its sayad id and its serial and series numbers. */
    @Keep
    @Parcelize
    data class Sheet(
        @SerializedName("sayadId")
        val sayadID: String? = null,
        @SerializedName("serialNo")
        val serialNo: String? = null,
        @SerializedName("seriesNo")
        val seriesNo: String? = null
    ) : Parcelable
}
