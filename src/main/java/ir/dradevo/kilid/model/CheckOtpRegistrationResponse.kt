/*
 * Holds the server's answer after a registration OTP check, which Gson fills from JSON by the keys
 * in each SerializedName annotation. Each Boolean is a per-item flag. The Kotlin name
 * liveNessChallenge is bound to the JSON key livenessChallenge.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson sets fields reflectively, so a key missing from the JSON can leave a field null or false
 * despite its non-null declared type.
 */
data class CheckOtpRegistrationResponse(

    @SerializedName("mobile")
    val mobile: String,

    @SerializedName("serial")
    val serial: Boolean,

    @SerializedName("selfie")
    val selfie: Boolean,

    @SerializedName("signature")
    val signature: Boolean,

    @SerializedName("idCard")
    val idCard: Boolean,

    @SerializedName("cert")
    val cert: Boolean,

    @SerializedName("certDetails")
    val certDetails: Boolean,

    @SerializedName("challengeVideo")
    val challengeVideo: Boolean,

    @SerializedName("cardDesignId")
    val cardDesignId: Boolean,

    @SerializedName("signatureVideo")
    val signatureVideo: Boolean,

    @SerializedName("postalCode")
    val postalCode: Boolean,

    @SerializedName("address")
    val address: Boolean,

    @SerializedName("phone")
    val phone: Boolean,

    @SerializedName("livenessChallenge")
    val liveNessChallenge: String,

    @SerializedName("videoTime")
    val videoTime: Int,

    @SerializedName("depositTypes")
    val depositTypes: List<RegistrationDepositTypes>

) : Serializable
