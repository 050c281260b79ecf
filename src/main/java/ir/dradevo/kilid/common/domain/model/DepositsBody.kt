/*
 * Gson body whose deposits key maps to accounts, a list of nullable number and cif pairs.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class DepositsBody(@SerializedName("deposits") val accounts: ArrayList<Deposit>) {

    data class Deposit(
        @SerializedName("number") val number: String?,
        @SerializedName("cif") val cif: String?
    )
}
