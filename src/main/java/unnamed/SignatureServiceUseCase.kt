/*
 * Returns either the signature or any thrown error as a Result, so callers never receive an
 * exception directly.
 */
package unnamed

import android.util.Base64
import java.security.Signature

/**
 * Signs what the server asks the user to sign in a chakad operation (its "to be signed" digest,
 * digestTBSB64) with the chakad key pair (KeyManager.privateKey, the key the user's certificate
 * was issued for): SHA-256 with RSA over the digest's bytes, Base64 encoded. Fails when no chakad
 * key exists yet.
 */
class SignatureServiceUseCase {

    operator fun invoke(digestB64: String): Result<String> = runCatching {
        val key = KeyManager.privateKey
            ?: if (KeyManager.loadCertificateKeys()) KeyManager.privateKey else null
        checkNotNull(key) { "no chakad key" }
        val signer = Signature.getInstance(ALGORITHM)
        signer.initSign(key)
        // The digest arrives Base64-encoded and is decoded to raw bytes before signing. A
        // malformed string throws inside runCatching and becomes a failed Result.
        signer.update(Base64.decode(digestB64, Base64.NO_WRAP))
        Base64.encodeToString(signer.sign(), Base64.NO_WRAP)
    }

    fun sign(digestB64: String): Result<String> = invoke(digestB64)

    private companion object {
        const val ALGORITHM = "SHA256withRSA"
    }
}
