/*
 * Asks its owner for the next page as the user nears the bottom of a linear list.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls [onLoadMore] when a downward scroll brings the end of the list (the last [threshold] rows)
 * into view; the owner decides whether another page exists and guards against double loads.
 */
abstract class EndlessScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val threshold: Int = 5
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Upward scrolls and layout passes, which report dy 0, never trigger a load.
        if (dy <= 0) return
        val total = layoutManager.itemCount
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        // With 20 rows and threshold 5 it fires once row 14 is visible, and again on every further
        // downward scroll while that holds.
        if (total > 0 && lastVisible >= total - 1 - threshold) onLoadMore()
    }

    abstract fun onLoadMore()
}
