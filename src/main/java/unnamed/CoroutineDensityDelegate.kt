/*
 * Forwards every Density member to the wrapped delegate and adds a gate: reset() locks a mutex,
 * and awaitStopped() suspends until stop() or release() sets its flag and unlocks it.
 */
package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

internal class CoroutineDensityDelegate(
    private val delegate: Density
) : CoroutineDensity, Density by delegate {
    private val mutex = Mutex(locked = false)
    private var stopped = false
    private var released = false

    // Waits for stop() or release() to unlock the mutex; tells whether it was stopped.
    override suspend fun awaitStopped(): Boolean {
        if (!stopped && !released) {
            mutex.lock()
            mutex.unlock()
        }
        return stopped
    }

    /**
     * Call only after reset(), because unlocking a Mutex that is not locked throws
     * IllegalStateException.
     */
    fun stop() {
        stopped = true
        mutex.unlock()
    }

    fun release() {
        released = true
        mutex.unlock()
    }

    suspend fun reset() {
        mutex.lock()
        stopped = false
        released = false
    }
}
