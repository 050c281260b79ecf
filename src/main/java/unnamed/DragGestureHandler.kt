/*
 * The gesture loop below runs inside a suspending pointer-input delegate. onPointerInputPass and
 * onCancel hand events straight to that delegate. onPointerEvent records whether the latest
 * observed event was consumed, and the loop reads that flag at each new down to choose the pass it
 * listens in.
 */
package unnamed

/**
 * Watches the first pointer of each gesture. If it moves past the touch slop before the
 * long-press timeout and [cancelCondition] returns true, that change and all later changes
 * of the pointer are consumed.
 */
abstract class DragGestureHandler(
    var cancelCondition: () -> Boolean
) :
    NodeDelegator(),
    PointerInputHandler,
    PointerEventObserver {

    private var isPointerConsumed: Boolean = false

    private val delegate: SuspendingPointerInputNode

    init {
        delegate = attachDelegate(suspendingPointerInputNode {
            awaitEachGesture {
                val down = awaitFirstDown(true, PointerEventPass.Initial)
                if (down.type == PointerKind.Touch || down.type == PointerKind.Stylus) {
                    // A down inside the bounds, or any down while isPointerConsumed is set, is
                    // followed in the Initial pass. A down outside the bounds falls back to the
                    // Main pass, for example x = -5f or x exactly equal to size.width.
                    val pass =
                        if (
                            isPointerConsumed ||
                            (down.position.x >= 0f &&
                                down.position.x < size.width &&
                                down.position.y >= 0f &&
                                down.position.y < size.height)
                        ) {
                            PointerEventPass.Initial
                        } else {
                            PointerEventPass.Main
                        }
                    var event = awaitPointerEvent(pass)
                    var dragEvent = event.changes.firstOrNull { event ->
                        !event.isConsumed &&
                                event.id == down.id &&
                                event.isPressed
                    }
                    while (true) {
                        // The gesture is abandoned if the pointer is lifted, if its change was
                        // already consumed, or if it is still within the slop when the long-press
                        // timeout is reached.
                        if (
                            dragEvent == null ||
                            dragEvent.uptimeMillis - down.uptimeMillis >= viewConfiguration.longPressTimeoutMillis
                        ) {
                            return@awaitEachGesture
                        }
                        val touchSlop =
                            (dragEvent.position - down.position).getDistance() > viewConfiguration.touchSlop
                        if (touchSlop) {
                            // cancelCondition is checked once, at the moment the slop is crossed,
                            // and a false result releases the pointer without consuming anything.
                            if (cancelCondition()) dragEvent.consume()
                            else return@awaitEachGesture
                            break
                        }
                        event = awaitPointerEvent(pass)
                        dragEvent =
                            event.changes.firstOrNull {
                                !it.isConsumed &&
                                        it.id == down.id &&
                                        it.isPressed
                            }
                    }
                    // Once claimed, each later change of the same pointer is consumed in the
                    // Initial pass until the pointer is lifted or is seen already consumed.
                    while (true) {
                        event = awaitPointerEvent(PointerEventPass.Initial)
                        dragEvent =
                            event.changes.firstOrNull {
                                !it.isConsumed &&
                                        it.id == down.id &&
                                        it.isPressed
                            } ?: break
                        dragEvent.consume()
                    }
                }
            }
        })
    }

    override fun onPointerEvent(pointerEvent: PointerEventState) {
        // This is overwritten on every observed event, so only the most recent event affects the
        // pass chosen at the next down.
        isPointerConsumed = pointerEvent.isConsumed
    }

    override fun onPointerInputPass(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long) =
        delegate.onPointerInputPass(pointerEvent, pass, bounds)

    override fun onCancel() = delegate.onCancel()
}
