/*
 * Keeps one untyped session object in a volatile field of a process-wide instance. setSession
 * replaces it, clear drops it, and callers cast whatever getSession returns.
 */
package unnamed

/**
 * Holds the data of the current unlocked session (a Koin single, also reachable as
 * [instance]). It is dropped when the lock screen opens the app or a new passcode is set, and
 * when the app data is cleared.
 */
class SessionManager private constructor() {

    @Volatile
    private var session: Any? = null

    fun getSession(): Any? = session

    fun setSession(session: Any?) {
        this.session = session
    }

    fun clear() {
        session = null
    }

    companion object {
        private val INSTANCE = SessionManager()

        @JvmStatic
        fun instance(): SessionManager = INSTANCE
    }
}
