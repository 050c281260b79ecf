/*
 * Draws and places the selection handles of a text field from a FieldSelectionManager's state.
 * showSelectionHandle draws one handle, reads its position through a lambda and routes drags to
 * the manager's observer. isSelectionHandleVisible checks that position against the field's
 * visible bounds. getSelectionHandleOffset turns the current drag into a point at the vertical
 * middle of the dragged line, or Unspecified when it can't. JvmName sets the class name Java
 * callers see.
 */
@file:JvmName("TextFieldSelectionHandles")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.math.abs

/**
 * Does the actual rendering of the selection handle.
 *
 * @param isStart Whether we're dealing with the left or the right selection handle.
 */
@Composable
internal fun showSelectionHandle(
    isStart: Boolean,

    colors: SelectionColors,
    state: FieldSelectionManager
) {

    // Keyed on isStart and state, the observer is rebuilt only when the handle side or the manager
    // changes.
    val dragObserver =
        remember(isStart, state) { state.handleDragObserver(isStart) }

    SelectionHandleImage(
        handlePosition = { state.getHandlePosition(isStart) },
        isStartHandle = isStart,
        colors = colors,
        isLtrDirectionInRtlContent = TextLayoutHelper.isRtl(
            state.fieldValue.selection
        ),
        modifier =
        UiModifier.pointerInput(dragObserver) {
            detectDragWithObserver(dragObserver)
        }
    )
}

internal fun isSelectionHandleVisible(
    state: FieldSelectionManager,
    isStartHandle: Boolean
): Boolean {
    // The result is false whenever the field state, its layout coordinates or the visible bounds
    // are null.
    state.fieldState?.layoutCoordinates?.visibleBounds()?.let {
        return it.containsInclusive(state.getHandlePosition(isStartHandle))
    }

    return false
}

fun FieldSelectionManager.getSelectionHandleOffset(textFieldSize: PackedSize): PackedOffset {
    val dragPosition = currentDragPosition ?: return PackedOffset.Unspecified

    val fieldSize = textFieldSize
    val selectionText = currentText

    if (selectionText.isNullOrEmpty()) return PackedOffset.Unspecified

    // Cursor and SelectionStart both resolve to the selection's line start. When no handle is
    // being dragged, the result is Unspecified.
    val offset = when (draggingHandle) {
        SelectionPart.Cursor -> TextLayoutHelper.getLineStart(fieldValue.selection)

        SelectionPart.SelectionStart -> TextLayoutHelper.getLineStart(fieldValue.selection)

        SelectionPart.SelectionEnd -> TextLayoutHelper.getLineEnd(fieldValue.selection)

        null -> return PackedOffset.Unspecified
    }

    val content = fieldState ?: return PackedOffset.Unspecified
    val innerTextField = content.layoutResult ?: return PackedOffset.Unspecified

    val text = fieldState?.textDelegate?.text ?: return PackedOffset.Unspecified
    // Clamping to 0..text.length keeps getLineForOffset within the laid-out text.
    val transformedOffset = clamp(
        offsetMapping.toTransformed(offset),
        0,
        text.length
    )

    val offsetSlot = innerTextField.toInnerPosition(dragPosition).x
    val layoutResult = innerTextField.textLayout
    val line = layoutResult.getLineForOffset(transformedOffset)
    val leftOffset = layoutResult.getLineLeft(line)
    val rightOffset = layoutResult.getLineRight(line)
    // With minOf/maxOf the range is valid whichever line edge is larger. Example: a line from 0 to
    // 250 and a drag at x 350 clamp to 250, a gap of 100. A field 200 wide allows 100 and keeps
    // the point, while a field 180 wide allows 90 and returns Unspecified. PackedSize.Zero skips
    // this check.
    val coercedXPosition = offsetSlot.clamp(
        minOf(leftOffset, rightOffset),
        maxOf(leftOffset, rightOffset)
    )

    // No position when the drag is farther from the line than half the given size.
    if (fieldSize != PackedSize.Zero && abs(offsetSlot - coercedXPosition) > fieldSize.width / 2) {
        return PackedOffset.Unspecified
    }
    val top = layoutResult.getLineTop(line)
    val bottom = layoutResult.getLineBottom(line)
    // The y value is the line's vertical middle; a top of 40 and a bottom of 70 give 55.
    return packedOffsetOf(coercedXPosition, (bottom - top) / 2 + top)
}
