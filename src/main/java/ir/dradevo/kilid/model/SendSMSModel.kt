/*
 * Gson-mapped data classes for a JSON body that holds one customer. The customer has identity and
 * contact fields and a list of deposits, each with its own details. @SerializedName fixes each
 * JSON key, so snake_case keys such as first_name and cif_type map to camelCase properties.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class SendSMSModel(
    @SerializedName("customer")
    val customer: Customer
) {
    /**
     * Nested inside SendSMSModel, so outside code refers to it as SendSMSModel.Customer; it
     * carries both a single deposit string and a list of Deposit objects.
     */
    data class Customer(
        @SerializedName("nid")
        val nid: String,
        @SerializedName("cif")
        val cif: String,
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("last_name")
        val lastName: String,
        @SerializedName("mobile")
        val mobile: String,
        @SerializedName("deposit")
        val deposit: String,
        @SerializedName("deposits")
        val deposits: List<Deposit>,
        @SerializedName("avatar")
        val avatar: String
    ) {
        /**
         * branchCode is typed Any, so Gson fills it with whatever JSON type arrives, for example a
         * Double for a JSON number or a String for a JSON string.
         */
        data class Deposit(
            @SerializedName("nid")
            val nid: String,
            @SerializedName("permissions")
            val permissions: List<String>,
            @SerializedName("number")
            val number: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("type")
            val type: String,
            @SerializedName("cif")
            val cif: String,
            @SerializedName("cif_type")
            val cifType: String,
            @SerializedName("ceremonies")
            val ceremonies: String,
            @SerializedName("stamp")
            val stamp: String,
            @SerializedName("satna")
            val satna: Int,
            @SerializedName("signers")
            val signers: String,
            @SerializedName("signersCif")
            val signersCif: String,
            @SerializedName("branchCode")
            val branchCode: Any,
            @SerializedName("vip")
            val vip: Int
        )
    }
}
