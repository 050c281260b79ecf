/*
 * Gson request body pairing an nid with an activation code.
 */
package ir.dradevo.kilid.model.body

import com.google.gson.annotations.SerializedName

data class SmsActivationBody(
    @SerializedName("nid")
    val nid: String,
    @SerializedName("activationCode")
    val activationCode: String
)
