/*
 * Rebuilds the coroutine library's sharing operators from its internal pieces. shareInFlow and
 * stateInFlow first call extractFusionParams to strip channel operators off the upstream and size
 * the buffer. They then create the mutable flow and start launchSharingJob, which copies the
 * upstream into it as the SharingStarted strategy directs, and return a read-only wrapper that
 * holds that job. The suppressions and opt-in above give access to the internal ChannelFlow,
 * NO_VALUE and read-only flow types. asFlow and asStateFlow wrap a mutable flow without a job.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.launch

fun <T> asFlow(flow: MutableSharedFlow<T>): SharedFlow<T> = ReadonlySharedFlow(flow, null)

/**
 * Represents the given mutable state flow as a read-only state flow.
 */
fun <T> asStateFlow(flow: MutableStateFlow<T>): StateFlow<T> = ReadonlyStateFlow(flow, null)

/**
 * The replay slots already count toward the default capacity, so extra space is only what remains
 * above them. When replay is at least CHANNEL_DEFAULT_CAPACITY, the extra space is 0.
 */
fun <T> extractFusionParams(flow: Flow<T>, replay: Int): SharingConfig<T> {
    var extraCapacity = replay.coerceAtLeast(Channel.CHANNEL_DEFAULT_CAPACITY) - replay
    if (flow is ChannelFlow<T>) {
        // A non-null result means buffer or flowOn operators were fused here, so their capacity,
        // overflow policy and context move onto the shared flow.
        val upstream = flow.dropChannelOperators()
        if (upstream != null) {
            val capacity = flow.capacity
            // An explicit capacity is used as is; the special values -3, -2 and 0 depend on the overflow policy
            if (capacity != -3 && capacity != -2 && capacity != 0) {
                extraCapacity = capacity
            } else if (flow.onBufferOverflow == BufferOverflow.SUSPEND) {
                if (capacity == 0) {
                    extraCapacity = 0
                }
            } else if (replay == 0) {
                // A non-suspending overflow policy with no replay still needs one buffer slot to
                // drop or keep values; with replay at least 1, the replay slot serves.
                extraCapacity = 1
            } else {
                extraCapacity = 0
            }
            return SharingConfig(upstream, extraCapacity, flow.onBufferOverflow, flow.context)
        }
    }
    return SharingConfig(flow, extraCapacity, BufferOverflow.SUSPEND, EmptyCoroutineContext)
}

@Suppress("UNCHECKED_CAST")
fun <T> launchSharingJob(
    scope: CoroutineScope,
    context: CoroutineContext,
    upstream: Flow<T>,
    shared: MutableSharedFlow<T>,
    started: SharingStarted,
    initialValue: Any?
): Job = scope.launch(context, start = if (started == SharingStarted.Eagerly) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED) {
    // Optimize common built-in started strategies
    when {
        // Specialize for Eagerly. Do not wait for anything and start collecting immediately in place.
        started === SharingStarted.Eagerly -> upstream.collect(shared)
        // Lazily waits for the first subscriber and then keeps collecting
        started === SharingStarted.Lazily -> {
            shared.subscriptionCount.first { it > 0 }
            upstream.collect(shared)
        }
        else -> started.command(shared.subscriptionCount)
            .distinctUntilChanged()
            .collectLatest {
                when (it) {
                    SharingCommand.START -> upstream.collect(shared)
                    SharingCommand.STOP -> Unit
                    // shareInFlow passes NO_VALUE and gets an emptied cache; stateInFlow passes a
                    // real initial value and gets reset to it.
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> if (initialValue === NO_VALUE) {
                        shared.resetReplayCache()
                    } else {
                        shared.tryEmit(initialValue as T)
                    }
                }
            }
    }
}

fun <T> shareInFlow(
    flow: Flow<T>,
    scope: CoroutineScope,
    started: SharingStarted,
    replay: Int
): SharedFlow<T> {
    val config = extractFusionParams(flow, replay)
    val shared = MutableSharedFlow<T>(
        replay = replay,
        extraBufferCapacity = config.extraBufferCapacity,
        onBufferOverflow = config.onBufferOverflow
    )
    val sharingJob = launchSharingJob(scope, config.context, config.upstream, shared, started, NO_VALUE)
    return ReadonlySharedFlow(shared, sharingJob)
}

fun <T> stateInFlow(
    flow: Flow<T>,
    scope: CoroutineScope,
    started: SharingStarted,
    initialValue: T
): StateFlow<T> {
    // A replay of 1 fuses the upstream the way a state flow's single cached value needs.
    val config = extractFusionParams(flow, 1)
    val state = MutableStateFlow(initialValue)
    val sharingJob = launchSharingJob(scope, config.context, config.upstream, state, started, initialValue)
    return ReadonlyStateFlow(state, sharingJob)
}
