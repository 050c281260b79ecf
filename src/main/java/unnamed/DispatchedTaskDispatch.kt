package unnamed

import kotlin.coroutines.Continuation

// Hands the task to the delegate's dispatcher when it can, otherwise resumes it in place.
internal fun <T> DispatchedTask<T>.dispatch(mode: Int) {
    val delegate = getDelegate()
    // mode 4 requests an undispatched resume
    val undispatched = mode == 4
    // The direct path needs a DispatchedContinuation and the same cancellability in both modes.
    // Otherwise the task is resumed through resumeWithDispatch.
    if (!undispatched && delegate is DispatchedContinuation<*> && mode.isCancellableMode == resumeMode.isCancellableMode) {
        // dispatch directly using this instance's Runnable implementation
        val dispatcher = delegate.dispatcher
        val context = delegate.context
        if (dispatcher.isDispatchNeeded(context))
            dispatcher.dispatch(context, this)
        else
            resumeUnconfined()
    } else {
        // delegate is not a dispatched continuation, the modes differ,
        // or undispatched mode was requested
        resumeWithDispatch(delegate, undispatched)
    }
}

/**
 * Modes 1 and 2 are cancellable, and only mode 2 is also reusable.
 */
internal val Int.isCancellableMode get() = this == 1 || this == 2
internal val Int.isReusableMode get() = this == 2

internal fun <T> DispatchedTask<T>.resumeWithDispatch(delegate: Continuation<T>, undispatched: Boolean) {
    // The state is taken once and then turned into a failure or a success result.
    val state = takeState()
    val exception = getExceptionalResult(state)
    val result = if (exception != null)
        Result.failure<T>(exception)
    else
        Result.success(getSuccessfulResult<T>(state))

    when {
        undispatched -> {
            // Undispatched resumption requires a DispatchedContinuation; any other delegate makes
            // this cast throw.
            delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val countOrElement = delegate.countOrElement
            val context = continuation.context
            // install the coroutine's thread context while resuming in place
            val oldValue = updateThreadContext(context, countOrElement)
            // NO_THREAD_ELEMENTS means nothing was installed, so no completion needs tracking.
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS)
                continuation.updateUndispatchedCompletion(context, oldValue)
            else
                null
            try {
                delegate.continuation.resumeWith(result)
            } finally {
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        }
        else -> delegate.resumeWith(result)
    }
}

internal fun <T> DispatchedTask<T>.resumeUnconfined() {
    val eventLoop = ThreadLocalEventLoop.eventLoop
    if (eventLoop.isUnconfinedLoopActive) {
        // an unconfined loop is already running on this thread, queue the task on it
        eventLoop.dispatchUnconfined(this)
    } else {
        // The use count is raised before resuming, and the finally block lowers it again even when
        // resuming throws.
        eventLoop.incrementUseCount(true)
        try {
            resumeWithDispatch(getDelegate(), true)
            // drain the tasks queued while resuming
            while (eventLoop.processUnconfinedEvent()) {}
        } catch (e: Throwable) {
            // A throw from the resume or from the drain goes to handleFatalException and is not
            // passed to the caller.
            handleFatalException(e, null)
        } finally {
            eventLoop.decrementUseCount(true)
        }
    }
}
