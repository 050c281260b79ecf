package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Rethrows the failure carried by a [ThrowingFlow] collector.
 */
fun FlowCollector<Any?>.rethrowIfThrowing() {
    if (this is ThrowingFlow) throw this.exception
}

/**
 * Runs [action] with [cause]; if the action fails with a different exception,
 * [cause] is attached to it as suppressed.
 */
private suspend fun FlowCollector<Any?>.invokeWithCause(
    action: suspend FlowCollector<Any?>.(cause: Throwable?) -> Unit,
    cause: Throwable?
) {
    try {
        action(cause)
    } catch (e: Throwable) {
        // Skipping the case where the action rethrows cause itself avoids a self-suppression,
        // which Throwable.addSuppressed rejects.
        if (cause !== null && cause !== e) {
            e.addSuppressed(cause)
        }
        throw e
    }
}

/**
 * Returns a flow that invokes [action] after this flow completes.
 * On failure the action gets the exception through a [ThrowingFlow] collector and the
 * exception is rethrown; on success it gets `null` and may emit to the downstream collector.
 */
fun FlowSource.onCompletion(
    action: suspend FlowCollector<Any?>.(cause: Throwable?) -> Unit
): FlowSource = object : FlowSource {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            this@onCompletion.collect(collector)
        } catch (e: Throwable) {
            // On failure the action gets a ThrowingFlow collector rather than the downstream one,
            // so it cannot emit after upstream failed. The original exception is rethrown
            // afterward.
            ThrowingFlow(e).invokeWithCause(action, e)
            throw e
        }
        // The completion action runs only after the upstream finished normally. Its emissions go
        // through a context-checked wrapper that is always released.
        val safeCollector = ContextCollector(collector, coroutineContext)
        try {
            safeCollector.action(null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}

/**
 * Returns a flow that invokes [action] before this flow is collected.
 */
fun FlowSource.onStart(action: suspend FlowCollector<Any?>.() -> Unit): FlowSource = object : FlowSource {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safeCollector = ContextCollector(collector, coroutineContext)
        try {
            safeCollector.action()
        } finally {
            safeCollector.releaseIntercepted()
        }
        // The upstream is collected with the raw collector, and only after onStart's action has
        // finished.
        this@onStart.collect(collector)
    }
}
