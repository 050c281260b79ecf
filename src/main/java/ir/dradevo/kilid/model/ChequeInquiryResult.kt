package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName
import ir.dradevo.kilid.common.domain.model.KeyValue
import java.io.Serializable

/**
 * What the user recorded about one cheque of his own chequebook (the cheque reminder): the
 * chequebook's info lines, and the amount, receiver, date (yyyyMMdd) and comment. The same object
 * is sent back, edited, to save the record.
 */
data class ChequeInquiryResult(
    @SerializedName("info")
    var info: ArrayList<KeyValue>? = null,
    @SerializedName("amount")
    var amount: String? = null,
    @SerializedName("destination")
    var destination: String? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("comment")
    var comment: String? = null
) : Serializable
