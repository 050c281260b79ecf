/*
 * Builds a JSON payload whose key field wraps the given key text in PEM public key markers and
 * appends the national code.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

class PublicKeyWrapper(publicKeyPure: String, nationalCode: String, @SerializedName("token") private val refreshToken: String?, @SerializedName("code") private val code: String? = null) {
    @SerializedName("key")
    private val key: String

    init {
        // No separator comes before the END marker, so any line break there must come from
        // publicKeyPure itself.
        key =
            "-----BEGIN PUBLIC KEY-----\n$publicKeyPure-----END PUBLIC KEY-----\n\n$nationalCode"
    }
}
