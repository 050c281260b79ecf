/*
 * Maps target strings from JSON to tile actions; Gson matches the @SerializedName values, so
 * changing one breaks parsing of that target.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

enum class VitrinTargets {
    @SerializedName("Video")
    TARGET_VIDEO,

    @SerializedName("ContactUs")
    TARGET_CONTACT_US,

    @SerializedName("iban")
    TARGET_IBAN,

    @SerializedName("sayyad")
    TARGET_SAYYAD,

    @SerializedName("register")
    TARGET_REGISTER,

    @SerializedName("sejam")
    TARGET_SEJAM,

    @SerializedName("barat")
    TARGET_BARAT,

    @SerializedName("shb")
    WITHDRAWAL_AUTH,

    @SerializedName("pichak")
    TARGET_PICHAK,

    @SerializedName("comingSoon")
    COMING_SOON,

    /**
     * Has no JSON name, so Gson matches it only to the literal string UNKNOWN.
     */
    UNKNOWN
}
