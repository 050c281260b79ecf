/*
 * Listens for two kinds of pointer input at the same time. One loop reports where each gesture's
 * first press lands and when that pointer lifts. The other passes the tick, stop, cancel and match
 * callbacks to d.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun PointerInputScope.handleGestures(
    callbacks: CollectionCallbacks
) {
    coroutineScope {
        // With UNDISPATCHED, both listeners run at once up to their first suspension, so both are
        // waiting before any pointer event arrives.
        launch(start = CoroutineStart.UNDISPATCHED) { collectMatching(callbacks) }
        launch(start = CoroutineStart.UNDISPATCHED) { collectWithCallbacks(callbacks) }
    }
}

private suspend fun PointerInputScope.collectWithCallbacks(
    callbacks: CollectionCallbacks
) = d(
    { callbacks.onTick(it) },
    { callbacks.onStop() },
    { callbacks.onCancel() },
    { _, dragAmount -> callbacks.onMatch(dragAmount) }
)

private suspend fun PointerInputScope.collectMatching(
    callbacks: CollectionCallbacks
) = awaitEachGesture {
    // requireUnconsumed = false lets the press count even when another handler has already
    // consumed it.
    val down = awaitFirstDown(requireUnconsumed = false)
    callbacks.onStart(down.position)

    // Wait until the first pointer is no longer pressed
    while (awaitPointerEvent().changes.any { change -> change.id == down.id && change.pressed }) {
    }

    callbacks.onDone()
}
