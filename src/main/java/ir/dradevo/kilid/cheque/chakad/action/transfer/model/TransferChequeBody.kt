package ir.dradevo.kilid.cheque.chakad.action.transfer.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The body of a digital-cheque transfer (`POST {nid}/pichak/transfer`): the cheque, the amount,
 * the new holders and the reason. A return is the same request to the cheque's previous holder
 * (isTwoChq). It travels to the OTP sheet as a Serializable under "CHAKAD_TRANSFER_MODEL", where
 * the code the user types is written into [otp] before it is sent.
 */
@Keep
data class TransferChequeBody(
    @SerializedName("sayadId")
    val index1: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("description")
    val desc: String?,
    @SerializedName("isTwoChq")
    val isTwoChq: Boolean? = null,
    @SerializedName("kanunExporterId")
    val kanunExporterId: String? = null,
    @SerializedName("trackCode")
    val trackCode: String? = null,
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("receivers")
    val receivers: List<Receiver>? = null,
    @SerializedName("otp")
    var otp: String? = null
) : Serializable {

    /** A new holder of the cheque. */
    @Keep
    data class Receiver(
        @SerializedName("name")
        val name: String?,
        @SerializedName("nid")
        val nid: String?,
        @SerializedName("shahabId")
        val shahabId: String? = null
    ) : Serializable

    /** The cheque's sayad id. */
    val sayadId: String?
        get() = index1
}
