/*
 * Holds a scroll offset and a content size as float state, along with the last viewport and a
 * fixed orientation. update() stores the size; when the viewport's top or left has moved, it calls
 * adjustOffset along the orientation's axis, then clamps the offset into [0, size]. adjustOffset
 * moves the window the least amount needed to bring a target span into view. The Saver keeps only
 * offset and orientation, so size, viewport and range start from zero after a restore.
 */
package unnamed

/**
 * Scroll offset along [orientation], kept within [0, size] and adjusted to keep a viewport rect visible.
 *
 * @param initialValue The initial orientation.
 * @param initialOffset The initial scroll offset.
 */
class SwipeState(
    initialValue: Orientation,
    initialOffset: Float = 0f,
) {
    private val _offset = floatStateOf(initialOffset)
    private val _size = floatStateOf(0f)

    /**
     * This is the last viewport accepted by update() and is compared against the next call's top
     * and left.
     */
    var viewport: ContentInsets = ContentInsets.Companion.zero()
    var range = PackedRange.Companion.zero()

    val orientation: Orientation by mutableStateOf(initialValue, equalityPolicy())

    /**
     * Example with offset 100 and viewportSize 50, giving a window of 100..150. A target of
     * 140..170 shifts the offset by +20 to 120. A target of 80..120 shifts it by -20 to 80. A
     * target of 110..140 is already inside and gives 0. A target of 60..130, which is longer than
     * the window, aligns its end, giving -20 and an offset of 80.
     */
    fun adjustOffset(
        offsetStart: Float,
        offsetEnd: Float,
        viewportSize: Int,
    ) {
        val visibleStart = offset
        val visibleEnd = visibleStart + viewportSize.toFloat()
        val secondCondition =
            offsetStart < visibleStart && offsetEnd - offsetStart <= viewportSize.toFloat()
        val firstCondition = offsetEnd > visibleEnd ||
            (offsetStart < visibleStart && offsetEnd - offsetStart > viewportSize.toFloat())
        val newOffset =
            when {
                firstCondition -> {
                    /*The target ends past the visible area or is bigger than it,
                      hence its end is aligned with the visible end
                     */
                    offsetEnd - visibleEnd
                }
                secondCondition -> {
                    offsetStart - visibleStart
                }
                else -> 0f
            }
        offset = visibleStart + newOffset
    }

    /**
     * Returns the start of `range1` if it differs from the stored range's start. Otherwise it
     * returns the end if the ends differ, and otherwise `PackedRange.min(range1)`.
     */
    inline fun compareRange(range1: Long): Int {
        return when {
            PackedRange.start(range1) != PackedRange.start(range) ->
                PackedRange.start(range1)
            PackedRange.end(range1) != PackedRange.end(range) ->
                PackedRange.end(range1)
            else ->
                PackedRange.min(range1)
        }
    }

    fun update(orientation: Orientation, viewport: ContentInsets, start: Int, end: Int) {
        val size = end - start
        _size.setFloat(size.toFloat())
        // Follow the viewport only when its position changed
        if (viewport.left() != this.viewport.left() || viewport.top() != this.viewport.top()) {
            adjustOffset(
                offsetStart =
                    if (orientation == Orientation.Vertical) {
                        viewport.top()
                    } else {
                        viewport.left()
                    },
                offsetEnd =
                    if (orientation == Orientation.Vertical) {
                        viewport.bottom()
                    } else {
                        viewport.right()
                    },
                viewportSize = start
            )
            this.viewport = viewport
        }
        // The clamp runs on every update even when the viewport did not move. For example, with
        // size 300, an offset of 320 becomes 300 and -5 becomes 0.
        offset = offset.coerceIn(0f, size.toFloat())
    }

    var offset: Float
        get() = _offset.getFloat()
        set(value) {
            _offset.setFloat(value)
        }

    var size: Float
        get() = _size.getFloat()
        set(value) {
            _size.setFloat(value)
        }

    companion object {
        /**
         * The saved list holds the offset at index 0 and a vertical flag at index 1. Restore reads
         * them back by those positions.
         */
        val Saver: Saver<SwipeState, *> =
            listSaver(
                save = { listOf(it.offset, it.orientation == Orientation.Vertical) },
                restore = {
                    SwipeState(
                        if (it[1] as Boolean) {
                            Orientation.Vertical
                        } else {
                            Orientation.Horizontal
                        },
                        it[0] as Float
                    )
                }
            )
    }
}
