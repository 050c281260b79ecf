/*
 * Gson-serialized body whose six required string fields are written under the JSON keys named in
 * each SerializedName annotation.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class ActivateWithCardBody(
        @SerializedName("pan")
        val pan: String,
        @SerializedName("pin")
        val pin: String,
        @SerializedName("cvv2")
        val cvv2: String,
        @SerializedName("mobile")
        val mobile: String,
        @SerializedName("expDate")
        val expDate: String,
        @SerializedName("activationCode")
        val activationCode: String
)
