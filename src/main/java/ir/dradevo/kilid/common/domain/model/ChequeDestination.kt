/*
 * Describes a cheque as a kind of PaymentDestination, mapped by Gson from its Sayad id, receivers,
 * type, due date, serial and series numbers and IBAN. Its nested ChequeType enum pairs each type
 * code with a string resource for the type's name.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

import ir.dradevo.kilid.R

/**
 * chequeTypeCode is the only parameter without a default, so every caller must pass it, even as
 * null, and sayyadId reads the JSON key sayadId.
 */
data class ChequeDestination(
    //Optional
    @SerializedName("sayadId")
    val sayyadId: String? = null,
    //Optional
    @SerializedName("receivers")
    val receivers: List<ChequeReceiverMultiStackHolder>? = null,

    @SerializedName("chequeTypeCode")
    val chequeTypeCode: Int?,

    @SerializedName("chequeType")
    val chequeTypeName: String? = null,

    @SerializedName("dueDate")
    val dueDate: String? = null,

    @SerializedName("serialNo")
    val serialNo: String? = null, // شماره سریال

    @SerializedName("seriesNo")
    val seriesNo: String? = null, // شماره سری

    @SerializedName("iban")
    val iban: String? = null

) : PaymentDestination() {

    /**
     * Type codes run from 1 to 4 in declaration order.
     */
    enum class ChequeType(val typeCode: Int, val typeNameId: Int) {
        TYPE_NORMAL(1, R.string.cheque_type_normal),
        TYPE_INTERBANK(2, R.string.cheque_type_interbank),
        TYPE_WITH_PASSWORD(3, R.string.cheque_type_with_password),
        TYPE_WITH_IN_CASE(4, R.string.cheque_type_in_case)
    }
}
