/*
 * Inquiry reply holding the name parts, bank, transaction code and bank code, with helpers that
 * derive display values.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import unnamed.toBankLogo

data class CardInquiryResponse(
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("bank") val bank: String?,
    @SerializedName("transaction") val transactionCode: String,
    @SerializedName("bankCode") val bankCode: String
): Serializable {
    /**
     * Joins the first and last name with a single space.
     */
    fun getFullName(): String {
        return "$firstName $lastName"
    }

    /**
     * Takes the logo from the bankCode extension, not from the bank field.
     */
    fun getLogo(): Int {
        return bankCode.toBankLogo()
    }
}
