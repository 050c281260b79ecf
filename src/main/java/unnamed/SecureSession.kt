/*
 * Keeps process-wide session flags in one shared instance. start, setEnabled and setDualAuth each
 * set their own flag without touching the others, and stop resets all three.
 */
package unnamed

/**
 * Flags of the session that the unlock at the splash screen opens: started once the user is
 * verified, enabled after the post-unlock SMS login, and whether both unlock methods are asked
 * (lock type BOTH). The flags live as long as the process; a new process starts locked.
 */
class SecureSession private constructor() {

    @Volatile
    private var started = false

    @Volatile
    private var enabled = false

    @Volatile
    private var dualAuth = false

    fun start() {
        started = true
    }

    fun isStarted(): Boolean = started

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * Enabled counts only while the session is started. A setEnabled(true) made before start()
     * still reads false until start() runs.
     */
    fun isEnabled(): Boolean = started && enabled

    fun setDualAuth(dualAuth: Boolean) {
        this.dualAuth = dualAuth
    }

    fun isDualAuth(): Boolean = dualAuth

    /** Ends the session (sign out, data cleared). */
    fun stop() {
        started = false
        enabled = false
        dualAuth = false
    }

    companion object {
        private val instance = SecureSession()

        @JvmStatic
        fun getInstance(): SecureSession = instance
    }
}
