package unnamed

import android.util.Base64

/** The device's signing public key as the bank's registration calls send it. */
object KeyUtils {

    /**
     * Base64 (with line breaks, ending in one) of the public key of the signing key pair, without
     * PEM markers (PublicKeyWrapper adds them); empty before the pair exists.
     */
    @JvmStatic
    fun getPublicKeyPure(): String =
        CryptoUtils.getKey()?.encoded?.let { Base64.encodeToString(it, Base64.DEFAULT) } ?: ""
}
