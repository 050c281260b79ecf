/*
 * Every call loads the AndroidKeyStore afresh. getKey reads the signing certificate's public key,
 * asking KeyManager to create the pair when none exists. encrypt and decrypt use dataKey, which
 * creates the AES key on first use. Failures end in null: getKey and encrypt log them, and decrypt
 * does not.
 */
package unnamed

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.Key
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * The app's small crypto helpers over the AndroidKeyStore: the public key of the user's signing
 * key pair ("pushe", sent to the bank when the device is registered), and encryption of values the
 * app keeps (AES-GCM under a key that never leaves the keystore; Base64 of IV + ciphertext).
 * [decrypt] with a given cipher opens values the server encrypted for this device (balances).
 */
object CryptoUtils {

    private const val KEYSTORE = "AndroidKeyStore"
    private const val SIGNING_KEY_ALIAS = "pushe"
    private const val DATA_KEY_ALIAS = "kilid_data"
    private const val AES_MODE = "AES/GCM/NoPadding"
    /**
     * This is GCM's 12-byte IV, which the keystore generates when encrypting and decrypt splits
     * off the front.
     */
    private const val IV_LENGTH = 12
    /**
     * doFinal appends a 128-bit authentication tag after the ciphertext.
     */
    private const val TAG_BITS = 128

    /** The public key of the signing key pair, made first (KeyManager) when this device has none yet; null on failure. */
    @JvmStatic
    fun getKey(): Key? = try {
        // After initKeyPair the certificate is read a second time; if the pair is still missing,
        // the result is null.
        keyStore().getCertificate(SIGNING_KEY_ALIAS)?.publicKey ?: run {
            org.koin.java.KoinJavaComponent.get<KeyManager>(KeyManager::class.java).initKeyPair(ir.dradevo.kilid.app.BaseApplication.getContext())
            keyStore().getCertificate(SIGNING_KEY_ALIAS)?.publicKey
        }
    } catch (e: Exception) {
        AppLogger.logException(e)
        null
    }

    /** The value encrypted for storage; null for a null value or when encryption fails. */
    @JvmStatic
    fun encrypt(plain: String?): String? {
        if (plain == null) return null
        return try {
            val cipher = Cipher.getInstance(AES_MODE)
            // No IV is supplied, so the keystore picks a random one, and cipher.iv reads it back
            // after init.
            cipher.init(Cipher.ENCRYPT_MODE, dataKey())
            // The layout is IV, then ciphertext, then tag. A 5-byte text gives 12 + 5 + 16 = 33
            // bytes, which Base64 turns into 44 characters.
            val sealed = cipher.iv + cipher.doFinal(plain.toByteArray(Charsets.UTF_8))
            Base64.encodeToString(sealed, Base64.NO_WRAP)
        } catch (e: Exception) {
            AppLogger.logException(e)
            null
        }
    }

    /**
     * The plain text of [text]: with [cipher] (already initialised for decryption) the Base64
     * value the server encrypted for this device; without one a value [encrypt] produced. Null
     * when the text cannot be decrypted, so callers keep the text as it is.
     */
    @JvmStatic
    fun decrypt(cipher: Cipher?, text: String?): String? {
        // Null or empty text returns null without touching the keystore.
        if (text.isNullOrEmpty()) return null
        return try {
            val bytes = Base64.decode(text, Base64.DEFAULT)
            if (cipher != null) {
                // The caller's cipher decrypts the whole decoded value; its key and parameters are
                // set up by the caller.
                String(cipher.doFinal(bytes), Charsets.UTF_8)
            } else {
                // A value of 12 bytes or fewer cannot hold an IV plus ciphertext, so it returns
                // null early.
                if (bytes.size <= IV_LENGTH) return null
                val aes = Cipher.getInstance(AES_MODE)
                // The IV comes from the first 12 bytes. The tag check in doFinal rejects altered
                // or foreign data, and that exception becomes null below.
                aes.init(Cipher.DECRYPT_MODE, dataKey(), GCMParameterSpec(TAG_BITS, bytes, 0, IV_LENGTH))
                String(aes.doFinal(bytes, IV_LENGTH, bytes.size - IV_LENGTH), Charsets.UTF_8)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The AndroidKeyStore must be loaded with null before it can be read.
     */
    private fun keyStore(): KeyStore = KeyStore.getInstance(KEYSTORE).apply { load(null) }

    /**
     * An existing key under the alias is reused; a new one is generated only when the alias holds
     * no secret key.
     */
    private fun dataKey(): SecretKey {
        (keyStore().getKey(DATA_KEY_ALIAS, null) as? SecretKey)?.let { return it }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE)
        generator.init(
            KeyGenParameterSpec.Builder(
                DATA_KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build()
        )
        return generator.generateKey()
    }
}
