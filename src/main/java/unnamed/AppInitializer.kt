/*
 * Reads the shared SecureSession and marks the shared SessionState unlocked only when the session
 * is enabled and not dual-auth; otherwise it changes nothing.
 */
package unnamed

import android.app.Activity

/**
 * The splash screen's start-up step (a Koin single), run once the configs are requested and, with
 * the biometric login on, after the user was verified: the session that login opened (the
 * SecureSession the splash screen started) starts unlocked, so the root screen does not ask for
 * the same unlock again. Without it, or when the lock type asks for both unlocks (dual auth), the
 * session stays locked and the root screen asks for the rest.
 */
class AppInitializer {

    fun init(activity: Activity) {
        val session = SecureSession.getInstance()
        // Both conditions must hold; with dual auth the session stays locked even after this
        // login.
        if (session.isEnabled() && !session.isDualAuth()) {
            SessionState.instance.onUnlocked()
        }
    }
}
