package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Marker returned when the context holds no thread context elements, so restoring can return at
 * once.
 */
@JvmField
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

// Folds to the single thread context element, or to the number of them when there are several
@JvmField
internal val countAll: (Any?, CoroutineContext.Element) -> Any? = { count: Any?, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        (count as? Int ?: 1).let { result -> if (result == 0) element else result + 1 }
    } else count
}

/**
 * Keeps the first thread context element met in the fold and ignores any later ones.
 */
@JvmField
internal val findOne: (Any?, CoroutineContext.Element) -> Any? = { lastElement: Any?, element: CoroutineContext.Element ->
    if (lastElement != null) lastElement
    else element as? ThreadContextElement<Any?>
}

// Applies each thread context element and records it together with its previous state
@JvmField
internal val updateState: (Any?, CoroutineContext.Element) -> Any? = { state: Any?, element: CoroutineContext.Element ->
    state as ThreadState
    if (element is ThreadContextElement<*>) state.apply {
        // The previous state is stored with its element so the ThreadState can restore it later.
        fun update(element: ThreadContextElement<Any?>) {
            val oldState = element.updateThreadContext(context)
            append(element, oldState)
        }
        @Suppress("UNCHECKED_CAST")
        update(element as ThreadContextElement<Any?>)
    }
    state
}

/**
 * Folding starts at 0, and the result is always an Int or an element, never null, so the !! holds.
 */
internal fun countThreadElements(context: CoroutineContext): Any = context.fold(0, countAll)!!

/**
 * Applies the thread context elements of [context] to the current thread.
 * Returns [NO_THREAD_ELEMENTS], a [ThreadState] or the single element's previous state, for restoring later.
 */
internal fun prepareThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState skips counting and reuses a result already computed for this context.
    val oldState0 = oldState ?: countThreadElements(context)
    return when {
        // Nothing to apply, so the marker is returned and the restore step does nothing.
        oldState0 == 0 -> NO_THREAD_ELEMENTS
        // Several elements: each is applied in fold order and recorded in a ThreadState sized by
        // the count.
        oldState0 is Int -> context.fold(ThreadState(context, oldState0), updateState)
        else -> {
            @Suppress("UNCHECKED_CAST")
            (oldState0 as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }
}

/**
 * Undoes prepareThreadContext; oldState must be its return value for the same context.
 */
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) oldState.restore(context)
    else {
        @Suppress("UNCHECKED_CAST")
        (context.fold(null, findOne) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
    }
}
