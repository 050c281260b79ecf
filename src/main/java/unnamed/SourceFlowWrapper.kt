/*
 * Runs a suspending block for each upstream value and keeps only the block for the latest value
 * alive. flowCollect collects the upstream flow inside a coroutine scope. For each value, the
 * previous block's job is cancelled and awaited, and then the block is launched for the new value
 * with the downstream collector as its receiver. create lets fusion operators rebuild the wrapper
 * with a new context, capacity or overflow policy while keeping the same block and upstream.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch

class SourceFlowWrapper<T>(
    private val source: suspend FlowCollector<T?>.(value: T?) -> Unit,
    flow: Flow<T?>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -2,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) :
    ChannelFlowOperator<T?, T?>(
        flow,
        context,
        capacity,
        onBufferOverflow
    ) {
    override suspend fun flowCollect(collector: FlowCollector<T?>) {
        // Launched blocks are children of this scope, so collection returns only after the last
        // block finishes, and a failing block fails the collection.
        coroutineScope {
            flow.collect(
                JobAwareCollector(
                    this@coroutineScope,
                    collector
                )
            )
        }
    }

    // Cancels the work started for the previous value before starting it for the new one.
    private inner class JobAwareCollector(
        private val coroutineScope: CoroutineScope,
        private val collector: FlowCollector<T?>
    ) :
        FlowCollector<T?> {

        /**
         * Job of the block started for the most recent value; null until the first value arrives.
         */
        private var job: Job? = null

        override suspend fun emit(value: T?) {
            job?.let {
                // ChildCancelledException is a CancellationException, so cancelling the child does
                // not fail the parent scope.
                it.cancel(ChildCancelledException())
                // Waiting for the old block to finish means two blocks never emit into the
                // collector at the same time.
                it.join()
            }
            // UNDISPATCHED runs the block at once on the current thread until its first
            // suspension, so its work starts before emit returns.
            job = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                source.invoke(collector, value)
            }
        }
    }

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T?> {
        return SourceFlowWrapper(this.source, this.flow, context, capacity, onBufferOverflow)
    }

}
