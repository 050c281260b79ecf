/*
 * Runs doRun() under a mutex so calls never overlap, and completes a signal once it returns
 * normally; later runExclusive() calls then return at once and await() wakes.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal abstract class MutexGuardedTask {
    private val mutex = Mutex()
    private val completionSignal = CompletableDeferred<Unit>()

    suspend fun runExclusive() {
        if (completionSignal.isCompleted) return

        mutex.withLock {
            // Rechecks after locking, because another caller may have finished while this one
            // waited.
            if (completionSignal.isCompleted) return@withLock
            doRun()
            completionSignal.complete(Unit)
        }
    }

    suspend fun await() {
        completionSignal.await()
    }

    protected abstract suspend fun doRun()
}
