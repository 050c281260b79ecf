/*
 * Builds a producer coroutine that feeds a channel. callbackFlowBuilder creates the channel with
 * the given capacity and overflow strategy, wraps it in a ProducerJob running in the host's
 * combined context, attaches an optional completion handler, starts the producer block and returns
 * the job as the receiving side. Inside that block, awaitCloseAndResume keeps the producer
 * suspended until the channel is closed and then runs its cleanup.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * Suspends until the producer is closed and then runs [onResume], also when the wait fails.
 * Must be called from the producer's own coroutine.
 */
suspend fun ProducerContext<*>.awaitCloseAndResume(onResume: () -> Unit) {
    // The coroutine's job must be this very producer, so calling from another coroutine fails here
    // with IllegalStateException.
    check(coroutineContext[CoroutineJob] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
            // resume mode 1: cancellable
            val continuation = CancellableSuspension(uCont.intercepted(), 1)
            continuation.initCancellability()
            // Closing the producer resumes the suspended continuation, which ends the wait.
            invokeOnClose {
                continuation.resume(Unit)
            }
            continuation.getResult()
        }
    } finally {
        // Runs in finally, so cleanup happens both on a normal close and when the wait ends with
        // cancellation or another exception.
        onResume()
    }
}

fun <E> CoroutineHost.callbackFlowBuilder(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    onBufferOverflow: OverflowStrategy = OverflowStrategy.SUSPEND,
    start: StartMode = StartMode.DEFAULT,
    onCompletion: ((Throwable?) -> Unit)? = null,
    trackTracer: suspend ProducerContext<E>.() -> Unit,
): ReceivingChannel<E> {
    val channel = createChannel<E>(capacity, onBufferOverflow)
    val newContext = combineContext(context)
    val node = ProducerJob(newContext, channel)
    // The handler is attached before start, so even a producer that finishes at once still reports
    // its completion.
    if (onCompletion != null) node.invokeOnCompletion(onCompletion)
    node.start(start, node, trackTracer)
    return node
}

/**
 * Shortcut with suspend-on-overflow, default start and no completion handler.
 */
fun <E> CoroutineHost.callbackFlowDefault(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    trackTracer: suspend ProducerContext<E>.() -> Unit,
): ReceivingChannel<E> = callbackFlowBuilder(
    context,
    capacity,
    OverflowStrategy.SUSPEND,
    StartMode.DEFAULT,
    null,
    trackTracer
)
