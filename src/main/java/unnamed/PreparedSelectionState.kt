/*
 * Prepares a text-field selection by building the base prepared selection from the field state and
 * an optional layout. It adds steps that move the selection one line up or down, and a step that
 * produces selection ranges. computeLineOffset does the geometry for both moves, and a move takes
 * effect through T only when w() is non-empty and a layout was given. Each move returns this, so
 * calls can be chained before copyState returns the field state copied with the current e() and
 * u().
 */
package unnamed

class PreparedSelectionState(
    private val textFieldState: TextFieldState,
    offsetMapping: OffsetMapping,
    private val layoutSelection: TextLayoutResultProxy?,
    adjuster: SelectionAdjuster
) : BaseTextPreparedSelection(
    textFieldState.e(),
    textFieldState.g(),
    layoutSelection?.f(),
    offsetMapping,
    adjuster
) {
    /**
     * When u() is collapsed, a non-null result from the action becomes a one-item list, and a null
     * result gives null; otherwise a fixed pair is returned: an EmptyRange and a
     * TextRangeSelection whose two ends are both rangeBound(u()).
     */
    fun selectionRanges(action: Action): List<SelectionRange>? {
        var list: List<SelectionRange>? = null
        if (SelectionUtils.isCollapsed(u())) {
            val range = action.invoke(this) as SelectionRange?
            if (range != null) {
                list = listOf(range)
            }
            return list
        }
        return listOf(
            EmptyRange("", 0),
            TextRangeSelection(
                SelectionUtils.rangeBound(u()),
                SelectionUtils.rangeBound(u())
            )
        )
    }

    fun copyState(): TextFieldState {
        return textFieldState.copy(e(), u())
    }

    /**
     * The position is shifted vertically by density(bounds.k()) times direction, so a direction of
     * 1 moves down one step and -1 moves up; without container or text coordinates, bounds falls
     * back to ContentInsets.a().
     */
    fun computeLineOffset(layout: TextLayoutResultProxy, direction: Int): Int {
        val bounds: ContentInsets
        val containerCoordinates = layout.c()
        bounds = if (containerCoordinates != null) {
            val textCoordinates: LayoutCoordinates? = layout.b()
            var box: ContentInsets? = null
            if (textCoordinates != null) {
                box = textCoordinates.l0(containerCoordinates)
            }
            box ?: ContentInsets.a()
        } else {
            ContentInsets.a()
        }
        val posInText = p().b(
            SelectionUtils.offsetOf(
                textFieldState.g()
            )
        )
        val lineOffsets = layout.f().e(posInText)
        return p().a(
            layout.f().x(
                PackedFloatMath.pack(
                    lineOffsets.left(),
                    lineOffsets.top() + SizeHelper.density(bounds.k()) * direction
                )
            )
        )
    }

    fun moveDown(): PreparedSelectionState {
        if (w().length > 0) {
            val layout = this.layoutSelection
            if (layout != null) {
                T(computeLineOffset(layout, 1))
            }
        }
        return this
    }

    fun moveUp(): PreparedSelectionState {
        if (w().length > 0) {
            val layout = this.layoutSelection
            if (layout != null) {
                T(computeLineOffset(layout, -1))
            }
        }
        return this
    }
}
