/*
 * A producer calls post on the single store, and every screen collecting events() at that moment
 * receives the event. The three events carry no data and are singleton objects, so collectors can
 * compare them by identity.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** What the session asks of the screens: a new biometric unlock, the exit dialog, or a logout. */
sealed class AuthEvent {

    /** The session token is no longer accepted: the user has to unlock (sign in) again. */
    object UnlockRequired : AuthEvent()

    /** The server ended the session for good (the key is no longer active). */
    object SessionExpired : AuthEvent()

    /** The local session was cleared: back to the splash screen. */
    object Logout : AuthEvent()
}

/**
 * The one stream of [AuthEvent]s (a Koin single). Events wait in a small buffer while no screen
 * collects them, and each goes to the collectors present when it is posted; nothing is replayed.
 */
class AuthEventStore {

    /**
     * The buffer of eight lets tryEmit return at once instead of suspending, so post can be called
     * outside a coroutine.
     */
    private val flow = MutableSharedFlow<AuthEvent>(extraBufferCapacity = 8)

    /**
     * asSharedFlow hides emit and tryEmit from readers, so post is the only way to add an event.
     */
    fun events(): Flow<AuthEvent> = flow.asSharedFlow()

    /** Posts from any thread; returns false when the buffer is full. */
    fun post(event: AuthEvent): Boolean = flow.tryEmit(event)
}

/** The same store under the name BaseActivity injects it by. */
typealias AuthEventSource = AuthEventStore
