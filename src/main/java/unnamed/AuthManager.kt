/*
 * Reports whether the signature key is active by asking UserInfo. Clearing tears down local
 * authentication in a fixed order: the keystore entry first, then the running session, then the
 * stored user data.
 */
package unnamed

import android.content.Context
import ir.dradevo.kilid.common.data.userinfo.UserInfo

/**
 * The device's signature state (a Koin single, also bound as [SecurityService]): whether the
 * user's signature key is active at the bank, and the local half of deactivating it.
 */
class AuthManager : SecurityService {

    override fun isActive(): Boolean = UserInfo.isActive()

    /**
     * Forgets this device's authentication: the signing key pair is removed from the
     * AndroidKeyStore, the unlocked session ends and the stored user data is cleared. The server
     * side is not touched here (the unset-keys call does that while the user is still active).
     */
    fun clear(context: Context?) {
        // A keystore failure is only logged, so the session stop and the data clearing below still
        // run.
        try {
            val keyStore = KeyStoreHelper.getKeyStore()
            // containsAlias is checked first, so clearing a device that never created a key leaves
            // the keystore alone.
            if (keyStore.containsAlias(KeyStoreHelper.ALIAS)) {
                keyStore.deleteEntry(KeyStoreHelper.ALIAS)
            }
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
        SecureSession.getInstance().stop()
        UserInfo.clearUserData()
    }
}
