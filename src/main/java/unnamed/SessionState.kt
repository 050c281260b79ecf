/*
 * Keeps two volatile flags. locked starts true and lockEnabled starts false, so a fresh process is
 * locked, but going to the background does not lock again until the lock is enabled.
 */
package unnamed

/**
 * The app-lock state of this process. A new process starts locked; the lock screen or the
 * biometric unlock opens it ([onUnlocked]). While the lock is enabled, the app going to the
 * background locks it again ([onAppBackground], from ActivityTracker). The lock is disabled while
 * the app itself opens another activity (the lock screen, the contact picker ...), so coming back
 * from there does not ask again.
 */
class SessionState private constructor() {

    @Volatile
    private var locked = true

    @Volatile
    private var lockEnabled = false

    fun isLocked(): Boolean = locked

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    fun isLockEnabled(): Boolean = lockEnabled

    fun setLockEnabled(enabled: Boolean) {
        lockEnabled = enabled
    }

    fun onUnlocked() {
        locked = false
    }

    /** Every activity of the app has stopped. */
    fun onAppBackground() {
        // With the lock disabled, going to the background leaves the current state unchanged.
        // Unlocking happens only through onUnlocked or setLocked(false).
        if (lockEnabled) locked = true
    }

    companion object {
        @JvmStatic
        val instance = SessionState()
    }
}
