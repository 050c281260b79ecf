/*
 * Request body that sends the signature string under the JSON key "signature".
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class BaratSignatureBody(
    @SerializedName("signature")
    val sign: String
)
