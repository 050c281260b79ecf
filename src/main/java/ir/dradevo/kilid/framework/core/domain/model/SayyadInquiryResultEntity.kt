/*
 * Holds one Sayyad cheque inquiry reply parsed by Gson, where @SerializedName fixes each JSON key
 * so renaming a property keeps the wire format.
 */
package ir.dradevo.kilid.framework.core.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * inquiryResult is filled from the "sayadInquiry" key, not from a key matching its own name.
 */
@Keep
data class SayyadInquiryResultEntity(
    @SerializedName("bankName")
    val bankName: String,
    @SerializedName("bankCode")
    val bankCode: String,
    @SerializedName("number")
    val number: String,
    @SerializedName("serialNo")
    val serialNo: String,
    @SerializedName("seriesNo")
    val seriesNo: String,
    @SerializedName("sayadInquiry")
    val inquiryResult: List<ValueArrayKeyValueEntity>
)
