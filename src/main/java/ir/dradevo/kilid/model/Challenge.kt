/*
 * Challenge reply whose public getters turn a missing challenge or date into an empty string.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class Challenge(
    @SerializedName("code")
    private val _code: String,

    @SerializedName("challenge")
    private val _challenge: String? = null,

    @SerializedName("date")
    private val _date: String? = null
) {
    val challenge: String
        get() = _challenge ?: ""

    val code: String
        get() = _code

    val date: String
        get() = _date ?: ""
}
