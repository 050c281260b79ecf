/*
 * History entry of a payment request, read by Gson and Serializable; fullName joins whichever name
 * parts the JSON supplied.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentRequestHistory(
    @SerializedName("description") var description: String,
    @SerializedName(value = "first_name", alternate = ["firstName"])
    val firstName: String? = null,
    @SerializedName("nid") var nationalCode: String? = null,
    @SerializedName(value = "last_name", alternate = ["lastName"])
    val lastName: String? = null,
    @SerializedName("action") var actionType: String? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("history") var uuid: String? = null,
) : Serializable {
    /**
     * For example, firstName "X" with lastName "Y" gives "X Y", "X" with null gives "X", and both
     * null give "".
     */
    val fullName: String
        get() = when {
            firstName != null && lastName != null -> "$firstName $lastName"
            firstName != null -> firstName
            lastName != null -> lastName
            else -> ""
        }
}
