/*
 * Defines intents that carry a Signature from a biometric unlock to the view model.
 */
package unnamed

import java.security.Signature

/** Intents of TokenRefreshViewModel. */
object TokenIntent {

    /** Log in with a signature the biometric prompt unlocked (null when none was produced). */
    open class Sign(val signature: Signature?) : ViewIntent
}

/** The same intent as the splash screen sends it after its biometric unlock. */
object TokenRefreshIntent {

    /**
     * Unlock is a subclass, so a handler matching TokenIntent.Sign also receives it.
     */
    class Unlock(signature: Signature?) : TokenIntent.Sign(signature)
}
