/*
 * Maps the "target" strings in home items to constants. Gson yields null for an unlisted string,
 * which is why HomeItem.target is nullable.
 */
package ir.dradevo.kilid.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class HomeTargets {
    @SerializedName("sejam")
    TARGET_SEJAM,

    @SerializedName("dashboard")
    TARGET_DASHBOARD,

    @SerializedName("comingSoon")
    COMING_SOON,

    @SerializedName("sheba")
    TARGET_SHEBA,

    @SerializedName("call_center")
    CALL_CENTER,

    @SerializedName("cheque")
    CHEQUE,

    @SerializedName("tashilat")
    TASHILAT,

    /** The bank's chat bot (ChatBotFragment). */
    @SerializedName("chatbot")
    CHAT_BOT,

    /**
     * Has no SerializedName, so it is matched only by the literal string "UNKNOWN".
     */
    UNKNOWN
}
