/*
 * Adapts KeyManager's KeyPairListener to a ResultCallback and passes the Throwable through
 * unchanged; the context, even when null, goes straight to KeyManager.
 */
package unnamed

import android.content.Context

/**
 * Creates the device's signing key pair in the background (a Koin single over KeyManager); the
 * callback gets null on success, the Throwable otherwise.
 */
class KeyPairGenerator(private val keyManager: KeyManager) {

    fun generateKeyPair(context: Context?, callback: ResultCallback) {
        keyManager.initKeyPairAsync(context, KeyPairListener { callback.onResult(it) })
    }
}
