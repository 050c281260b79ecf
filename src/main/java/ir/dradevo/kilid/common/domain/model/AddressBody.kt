/*
 * Serializable Gson model holding two AddressInfo values, a postal code, a phone number and a job,
 * all optional and defaulting to null.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The telephone property maps to the JSON key "phone".
 */
data class AddressBody(
        @field:SerializedName("address")
        val address: AddressInfo? = null,

        @field:SerializedName("cardAddress")
        val cardAddress: AddressInfo? = null,

        @field:SerializedName("postalCode")
        val postalCode: String? = null,

        @field:SerializedName("phone")
        val telephone: String? = null,

        @field:SerializedName("job")
        val job: String? = null

) : Serializable
