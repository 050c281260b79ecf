/*
 * Keeps at most one outstanding PendingSignal per node and pairs it with a ReleaseSignal when it
 * is replaced, cleared or the sink changes. updatePending drives that pairing, dispatchTo sends
 * through the node's coroutine scope while attached and synchronously otherwise, and setSink
 * releases against the old sink before swapping.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ManagedSlotController(private var sink: Tracker2?) : Modifier.Node() {

    private val enabled: Boolean = false
    /**
     * Always false, so the node is not invalidated automatically after its modifier updates.
     */
    override val shouldAutoInvalidate: Boolean
        get() = enabled

    private var pendingSignal: PendingSignal? = null

    fun setSink(newSink: Tracker2?) {
        if (sink != newSink) {
            // Flushing before the swap sends the release to the sink that received the pending
            // signal.
            flushPending()
            sink = newSink
        }
    }

    private fun flushPending() {
        sink?.let { s ->
            pendingSignal?.let { sig -> s.submit(ReleaseSignal(sig)) }
        }
        pendingSignal = null
    }

    fun updatePending(isPending: Boolean) {
        val s = sink ?: return
        if (isPending) {
            // Releasing first means the sink never holds two pending signals; repeated true calls
            // each release and replace.
            pendingSignal?.let { s.dispatchTo(ReleaseSignal(it)) }
            pendingSignal = null
            val pending = PendingSignal()
            s.dispatchTo(pending)
            pendingSignal = pending
        } else {
            pendingSignal?.let { s.dispatchTo(ReleaseSignal(it)) }
            pendingSignal = null
        }
    }

    // If the node's job completes before the launched emit runs, the signal is still submitted without suspending
    fun Tracker2.dispatchTo(signal: Signal) {
        if (isAttached) {
            val job = coroutineScope.coroutineContext[Job]
            val handle = job?.invokeOnCompletion { submit(signal) }
            coroutineScope.launch {
                submitSuspend(signal)
                // Disposing after the suspending submit stops the completion handler from
                // submitting the same signal again.
                handle?.dispose()
            }
        } else {
            submit(signal)
        }
    }
}
