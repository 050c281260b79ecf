/*
 * Models a saved bank card that Gson parses and that is Serializable, so it can be passed as a
 * whole. Display values are computed on every read from the raw fields: cardTitle depends on
 * fullName, and fullDescription depends on chunkedNumber.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.BankCatalog
import unnamed.FormatUtils

data class Card(
        @SerializedName("pan") val pan: String,
        @SerializedName("expDate", alternate = ["expireDate"]) val expireDate: String,
        @SerializedName("color") val color: String? = null,
        @SerializedName("faBank") val faBankName: String? = null,
        @SerializedName("firstName") val firstName: String? = null,
        @SerializedName("lastName") val lastName: String? = null,
        @SerializedName("bankCode") val bankCode: String? = null,
        @SerializedName("title") val title: String? = null
) : Serializable {

    /**
     * Returns faBankName alone when the title is null, empty or equal to fullName. Otherwise it
     * joins the bank name and the title with " - ".
     */
    val cardTitle: String?
        get() {
            val title = this.title
            return if (title == null || title.isEmpty()) {
                faBankName
            } else {
                if (title == fullName)
                    faBankName
                else "$faBankName - $title"
            }
        }

    val logo: Int
        get() = BankCatalog.logoFor(bankCode)

    /**
     * Puts FormatUtils.chunkedNumberPrefix in front of the pan as split by the chunkCardNumber
     * extension.
     */
    val chunkedNumber: String
        get() = FormatUtils.chunkedNumberPrefix + pan.chunkCardNumber()

    /**
     * Needs an expireDate of at least six characters, or substring throws. For "140305" the month
     * is "05" and the year is "03".
     */
    val expireMonth: String
        get() = expireDate.substring(4, 6)

    val expireYear: String
        get() = expireDate.substring(2, 4)

    val fullDescription: String
        get() = if (title == null) "$faBankName - $chunkedNumber"
        else "$faBankName - $title\n$chunkedNumber"

    /**
     * Returns "" when both names are null, firstName alone when lastName is null or blank, and
     * otherwise both names joined by one space.
     */
    val fullName: String
        get() {
            if (firstName == null && lastName == null) return ""
            if (lastName == null || lastName.isBlank()) {
                if (firstName != null) return firstName
            }
            return "$firstName $lastName"
        }

}
