/*
 * Holds one response of a registration-step request as Gson reads it from JSON: mostly Boolean
 * flags named after steps, plus strings, numbers, deposit lists and nested state objects. Each
 * property reads the JSON key given in its SerializedName, which differs from the property name
 * for number, created_date and cardDesignId. Being Serializable, a whole instance can be put into
 * an Intent or Bundle, but only if every nested type it holds is also Serializable.
 */
package ir.dradevo.kilid.common.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import ir.dradevo.kilid.common.domain.model.DepositsBody.Deposit
import java.io.Serializable

/**
 * Keep stops code shrinking from renaming or removing the fields that Gson fills by reflection.
 * Every parameter has a default, so Kotlin gives the class a parameterless constructor, and keys
 * missing from the JSON leave false or null. An explicit JSON null still gives null, which is why
 * every property is nullable. Only deposits is var, so it alone can be replaced after parsing.
 */
@Keep
data class RegisterStepResponse (
    @SerializedName("card")
    val card: Boolean? = false,

    @SerializedName("serial")
    val serial: Boolean? = false,

    @SerializedName("selfie")
    val selfie: Boolean? = false,

    @SerializedName("signature")
    val signature: Boolean? = false,

    @SerializedName("idCard")
    val idCard: Boolean? = false,

    @SerializedName("cert")
    val cert: Boolean? = false,

    @SerializedName("certDetails")
    val certDetails: Boolean? = false,

    @SerializedName("video")
    val video: Boolean? = false,

    @SerializedName("challengeVideo")
    val challengeVideo: Boolean? = false,

    @SerializedName("signatureVideo")
    val signatureVideo: Boolean? = false,

    @SerializedName("cardDesignId")
    val cardDesignID: Boolean? = false,

    @SerializedName("cardAddress")
    val cardAddress: Boolean? = false,

    @SerializedName("combinedAddress")
    val combinedAddress: String? = null,

    @SerializedName("livenessChallenge")
    val livenessChallenge: String? = null,

    @SerializedName("videoTime")
    val videoTime: Int? = null,

    @SerializedName("depositTypes")
    val depositTypes: ArrayList<RegisterDepositType>? = null,

    @SerializedName("selectedDeposits")
    val selectedDeposits: Boolean? = false,

    @SerializedName("mobile")
    val mobile: Boolean? = false,

    @SerializedName("address")
    val address: Boolean? = false,

    @SerializedName("cif")
    val cif: String? = null,

    @SerializedName("openDepositEnable")
    val openDepositEnable: Boolean? = false,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("state")
    val state: RegistrationState? = null,

    @SerializedName("created_date")
    val createdDate: String? = null,

    @SerializedName("branchDescription" )
    val branchDescription: String? = null,

    @SerializedName("number")
    val accountNumber: String? = null,

    @SerializedName("lastUpdate")
    val lastUpdate: String? = null,

    @SerializedName("placeOfIssue")
    val placeOfIssue: Boolean? = false,

    @SerializedName("cardStatus")
    val cardStatus: CardStatus? = null,

    @SerializedName("cardActivationLabel")
    val cardActivationLabel: String? = null,

    @SerializedName("profileMobile")
    val profileMobile: String? = null,

    @SerializedName("currentMobile")
    val currentMobile: String? = null,

    @SerializedName("deposits")
    var deposits: List<Deposit>? = null,

    @SerializedName("activationCode")
    val activationCode: Int? = null,

    @SerializedName("fault")
    val fault: String? = null,

    @SerializedName("initState")
    val initState: InitState? = null
): Serializable
