/*
 * Connects RecyclerView's ItemTouchHelper to an OrderedAdapterListener: drag and swipe gestures
 * arrive here, and moves and dismissals are passed on as adapter positions. Two flags, which can
 * be changed at any time, decide whether a long press starts a drag and whether swiping is on,
 * while getMovementFlags always offers both direction sets. Holders that implement
 * ItemTouchViewHolder are told when a gesture starts and after ItemTouchHelper has reset their
 * view.
 */
package unnamed

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag-to-reorder (up and down) and, when enabled, swipe-to-dismiss (left and right) for the rows
 * of an adapter that takes the moves. The row being dragged is told when it is picked up and put
 * down, if its holder wants to know.
 */
open class ItemTouchCallback(private val adapter: OrderedAdapterListener) : ItemTouchHelper.Callback() {

    /**
     * Both flags default to true, and ItemTouchHelper asks for them when a gesture begins, so a
     * change takes effect from the next gesture.
     */
    private var dragEnabled = true
    private var swipeEnabled = true

    fun setDragEnabled(enabled: Boolean) {
        dragEnabled = enabled
    }

    fun setSwipeEnabled(enabled: Boolean) {
        swipeEnabled = enabled
    }

    override fun isLongPressDragEnabled(): Boolean = dragEnabled

    override fun isItemViewSwipeEnabled(): Boolean = swipeEnabled

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        val swipeFlags = ItemTouchHelper.START or ItemTouchHelper.END
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Rows only trade places with rows of the same view type, so a row dragged over a
        // different kind of row stays put; true from the adapter tells ItemTouchHelper the move
        // happened.
        if (viewHolder.itemViewType != target.itemViewType) return false
        return adapter.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.onItemDismiss(viewHolder.bindingAdapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Any non-idle state counts, so a swipe marks the row selected as well as a drag; on the
        // idle callback the holder is null and is skipped.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is ItemTouchViewHolder) {
            viewHolder.onItemSelected()
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Runs after super.clearView, so the holder's own reset comes after ItemTouchHelper has
        // restored the view.
        if (viewHolder is ItemTouchViewHolder) {
            viewHolder.onItemClear()
        }
    }
}
