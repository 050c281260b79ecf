/*
 * Collects a flow while recording any exception the downstream collector throws, then compares
 * that record with the exception that ends collection. This tells where the failure came from:
 * only upstream failures reach the handler, and all others are rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object FlowUtils {

    /**
     * Returns a flow that passes exceptions thrown upstream of the collector to [handler].
     * Exceptions thrown by the downstream collector or caused by cancellation of the current job are rethrown.
     */
    fun <T> Flow<T>.catchFlow(
        handler: suspend FlowCollector<T>.(throwable: Throwable) -> Unit
    ): Flow<T> {
        return CatchingFlow(this, handler)
    }

    class CatchingFlow<T>(
        private val flow: Flow<T>,
        private val handler: suspend FlowCollector<T>.(throwable: Throwable) -> Unit
    ) : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            // The handler runs on the same collector after collection has stopped, so it can emit
            // fallback values.
            val exception = collectSafely(flow, collector)
            if (exception != null) {
                collector.handler(exception)
            }
        }
    }

    /**
     * Returns the upstream exception to be handled, returns null when the flow completes normally,
     * and throws in every other case.
     */
    suspend fun <T> collectSafely(flow: Flow<T>, collector: FlowCollector<T>): Throwable? {
        val streamHolder = FileStreamHolder()
        try {
            flow.collect(ExceptionTrackingCollector(collector, streamHolder))
        } catch (exception: Throwable) {
            val fileStreamException = streamHolder.exception
            // The failure is rethrown if it is the exact exception the downstream emit threw, or
            // the current job's own cancellation.
            if (fileStreamException.isSameThrowable(exception) ||
                currentCoroutineContext().isJobCancelled(exception)
            ) {
                throw exception
            }
            // Nothing was recorded from downstream, so the failure came from upstream.
            if (fileStreamException == null) {
                return exception
            }
            // The downstream failure takes priority over a CancellationException and carries it as
            // suppressed. Any other exception is thrown with the downstream one suppressed.
            if (exception is CancellationException) {
                fileStreamException.addSuppressed(exception)
                throw fileStreamException
            }
            exception.addSuppressed(fileStreamException)
            throw exception
        }
        return null
    }

    class ExceptionTrackingCollector<T>(
        private val stream: FlowCollector<T>,
        private val streamHolder: FileStreamHolder
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            try {
                stream.emit(value)
            } catch (exception: Throwable) {
                // Records the exception before rethrowing it so collectSafely can recognise it by
                // equality.
                streamHolder.exception = exception
                throw exception
            }
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    fun CoroutineContext.isJobCancelled(throwable: Throwable?): Boolean {
        // A context without a Job is never treated as cancelled.
        val job = get(Job) ?: return false
        return job.isCancelled && job.getCancellationException().isSameThrowable(throwable)
    }

    /**
     * A null receiver never matches, even when the argument is also null.
     */
    fun Throwable?.isSameThrowable(exception: Throwable?) = this != null && this == exception
}
