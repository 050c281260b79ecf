/*
 * Holds a user's personal, contact and signature-request details as one Serializable object whose
 * nullable fields map to JSON keys through Gson annotations; most fields are mutable so they can
 * be filled in after construction.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Several property names differ from their JSON keys, such as mobileNo for "mobile" and
 * postalAddress for "address"; information also accepts the key "informations" when read. nid is
 * transient, so it is left out of both Gson JSON and Java serialization.
 */
data class DigitalSignatureUserInfo(
    @SerializedName("firstName")
    val firstName: String?,

    @SerializedName("lastName")
    val lastName: String?,

    @SerializedName("mobile")
    val mobileNo: String?,

    @SerializedName("birthDate")
    val birthDate: String?,

    @SerializedName("address")
    var postalAddress: String?,

    @SerializedName("enFirstName")
    var enFirstName: String?,

    @SerializedName("enLastName")
    var enLastName: String?,

    @SerializedName("fatherName")
    var fatherName: String?,

    @SerializedName("gender")
    var gender: String?,

    @SerializedName("postalCode")
    var postalCode: String?,

    @SerializedName("phoneNo")
    var phoneNo: String?,

    @SerializedName("csr")
    var csr: String?,

    @SerializedName("email")
    var email: String?,

    @SerializedName("cityCode")
    var cityCode: String?,

    @SerializedName("stateCode")
    var stateCode: String?,

    @SerializedName("jobTitle")
    var jobTitle: String?,

    @SerializedName("shahabCode")
    var shahabCode: String?,

    @SerializedName("signatureType")
    var signatureType: SignatureType?,

    @SerializedName("depositNumber")
    var depositNumber: String?,

    @SerializedName(value = "information", alternate = ["informations"])
    var information: List<KeyValue>?,

    @Transient
    var nid: String
) : Serializable
