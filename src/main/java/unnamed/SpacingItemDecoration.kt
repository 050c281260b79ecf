/*
 * Gives every list row the same offset on its left, right and bottom, and adds a top offset to the
 * adapter's first row only. The Builder resolves a dimension resource to pixels when a setter is
 * called, and build() passes that number to the constructor. The three subclasses add nothing but
 * their names, and their builders still build the base class.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing around the rows of a vertical list: every row gets the spacing at its sides and
 * bottom, and the first row also at its top, so the gaps between rows equal the gaps at the edges.
 * Built with [Builder] from a dimension resource. The list screens know it under several names
 * (SpacingDecoration, MarginItemDecoration, ItemSpacing); those are the same decoration.
 */
open class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    /** The spacing of a dimension resource. */
    constructor(context: Context, @DimenRes spacingRes: Int) :
        this(context.resources.getDimensionPixelSize(spacingRes))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // This can be RecyclerView.NO_POSITION while the adapter has pending changes; that value
        // is not 0, so such a row gets no top offset.
        val position = parent.getChildAdapterPosition(view)
        outRect.left = spacing
        outRect.right = spacing
        outRect.bottom = spacing
        // Only the first row gets a top offset, because each later row's top gap is the bottom
        // offset of the row above. With spacing 16 there are 16px above the list and 16px between
        // rows, not 32.
        outRect.top = if (position == 0) spacing else 0
    }

    open class Builder(private val resources: Resources) {

        /**
         * This stays 0 when no setter runs before build(), so the decoration then adds no offsets.
         */
        private var spacing = 0

        /**
         * Each setter overwrites the value, so when several are called only the last resource
         * counts.
         */
        fun setSpacing(@DimenRes spacingRes: Int): Builder = apply {
            spacing = resources.getDimensionPixelSize(spacingRes)
        }

        /**
         * This and the setters below are aliases that all end in setSpacing.
         */
        fun spacing(@DimenRes spacingRes: Int): Builder = setSpacing(spacingRes)

        fun setMargin(@DimenRes marginRes: Int): Builder = setSpacing(marginRes)

        fun margin(@DimenRes marginRes: Int): Builder = setSpacing(marginRes)

        fun setMarginRes(@DimenRes marginRes: Int): Builder = setSpacing(marginRes)

        fun marginRes(@DimenRes marginRes: Int): Builder = setSpacing(marginRes)

        fun build(): SpacingItemDecoration = SpacingItemDecoration(spacing)
    }
}

class SpacingDecoration(spacing: Int) : SpacingItemDecoration(spacing) {
    /**
     * This build() is inherited, so it returns a SpacingItemDecoration, not a SpacingDecoration.
     */
    class Builder(resources: Resources) : SpacingItemDecoration.Builder(resources)
}

class MarginItemDecoration(spacing: Int) : SpacingItemDecoration(spacing) {
    class Builder(resources: Resources) : SpacingItemDecoration.Builder(resources)
}

class ItemSpacing(spacing: Int) : SpacingItemDecoration(spacing) {
    class Builder(resources: Resources) : SpacingItemDecoration.Builder(resources)
}
