/*
 * Decides when a pull-down may start a refresh. SwipeRefreshLayout refreshes only while its child
 * cannot scroll up. This override finds the view with the empty_recycler_with_empty_page id, takes
 * its first child, and judges scrollability from the first fully visible item of a RecyclerView.
 */
package ir.dradevo.kilid.presentation.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import unnamed.ViewIds;

public class EmptyViewSwipeRefreshLayout extends SwipeRefreshLayout {

    public EmptyViewSwipeRefreshLayout(Context context) {
        super(context);
    }

    public EmptyViewSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canChildScrollUp() {
        if (!isInEditMode()) {
            boolean canScrollUp = false;
            // Outside the editor this expects a ViewGroup with that id inside this layout, with at
            // least one child.
            ViewGroup viewGroup = findViewById(ViewIds.empty_recycler_with_empty_page);
            View child = viewGroup.getChildAt(0);
            if (child instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) child;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    // Scroll-up is allowed when items exist and item 0 is not fully visible. A
                    // first position of 3, or -1 when no item fits fully, gives true; 0 or an
                    // empty adapter gives false and lets the refresh start.
                    canScrollUp = recyclerView.getAdapter().getItemCount() > 0 && firstPosition != 0;
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    int[] firstPositions = staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(
                            null);
                    // The list counts as scrollable only if no span shows item 0 fully; an empty
                    // adapter ends the loop at the first span with false.
                    canScrollUp = true;
                    for (int firstPosition : firstPositions) {
                        if (recyclerView.getAdapter().getItemCount() == 0 || firstPosition == 0) {
                            canScrollUp = false;
                            break;
                        }
                    }
                } else {
                    // For any other layout manager the list always counts as scrollable, so the
                    // pull never starts a refresh.
                    canScrollUp = true;
                }
            } else {
                // When the first child is not a RecyclerView, this layout's own vertical scroll
                // state decides.
                return canScrollVertically(-1);
            }

            return canScrollUp;
        } else {
            return super.canChildScrollUp();
        }

    }
}
