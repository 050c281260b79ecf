/*
 * Item decoration that draws section headers over a RecyclerView and keeps the current one pinned
 * at the top. headerCallback gives each adapter position a header id, with RecyclerView.NO_ID
 * meaning no header, and positions that share an id form a group. getItemOffsets reserves room
 * above the first item of each group. onDrawOver draws headers at the offsets from
 * getHeaderOffset. Both get header views from getHeaderHolder, which creates, binds, measures and
 * caches one holder per header id.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    public ItemTouchHelperAdapter headerCallback;
    public boolean reversed;
    /**
     * Holders keyed by header id; once a holder is cached, it is returned as is and not bound
     * again.
     */
    public Map<Long, RecyclerView.ViewHolder> headerCache;

    public StickyHeaderDecoration(ItemTouchHelperAdapter headerCallback) {
        this(headerCallback, false);
    }

    public StickyHeaderDecoration(ItemTouchHelperAdapter headerCallback, boolean reversed) {
        this.headerCallback = headerCallback;
        this.headerCache = new HashMap<>();
        this.reversed = reversed;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the first item of a group with a header gets a top inset, equal to the header
        // height; every other item, and any view without an adapter position, gets 0.
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, position != RecyclerView.NO_POSITION && hasHeader(position) && isFirstInGroup(position)
                ? getHeaderHeight(getHeaderHolder(parent, position).itemView) : 0, 0, 0);
    }

    // draws each header once, at the first visible child of its group
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Starts at -1, the value of RecyclerView.NO_ID, which hasHeader filters out, so the first
        // real header id always differs from it.
        long previousHeaderId = -1;

        for (int i = 0, count = parent.getChildCount(); i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !hasHeader(position)) {
                continue;
            }
            long headerId = headerCallback.getHeaderId(position);
            if (headerId == previousHeaderId) {
                continue;
            }
            previousHeaderId = headerId;
            View header = getHeaderHolder(parent, position).itemView;

            // save and restore keep this translation from affecting later drawing on the same
            // canvas.
            c.save();
            int left = child.getLeft();
            int top = getHeaderOffset(parent, child, header, position, i);
            c.translate(left, top);
            // The header view's own translation is set to the same offsets as the canvas.
            header.setTranslationX(left);
            header.setTranslationY(top);
            header.draw(c);
            c.restore();
        }
    }

    public final RecyclerView.ViewHolder getHeaderHolder(RecyclerView parent, int itemPosition) {
        long headerId = headerCallback.getHeaderId(itemPosition);
        if (headerCache.containsKey(headerId)) {
            return headerCache.get(headerId);
        }

        RecyclerView.ViewHolder holder = headerCallback.onCreateHeaderViewHolder(parent);
        View header = holder.itemView;
        headerCallback.onBindHeaderViewHolder(holder, itemPosition);

        // Measures against the parent's exact width and an unbounded height, minus the parent's
        // padding, combined with the header's layout params by getChildMeasureSpec.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED);

        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);
        header.measure(childWidth, childHeight);
        // Laid out at the origin; onDrawOver positions it by translating the canvas.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        headerCache.put(headerId, holder);

        return holder;
    }

    public final boolean hasHeader(int position) {
        return headerCallback.getHeaderId(position) != RecyclerView.NO_ID;
    }

    public final boolean isFirstInGroup(int pos) {
        // Position 0 always starts a group; otherwise a group starts where the id changes, so ids
        // 5, 5, 7 make positions 0 and 2 first.
        if (pos == 0) {
            return true;
        } else {
            long prevGroupId = headerCallback.getHeaderId(pos - 1);
            long groupId = headerCallback.getHeaderId(pos);
            return prevGroupId != groupId;
        }
    }

    public final int getHeaderHeight(View header) {
        // In reversed mode the header height counts as 0, both for insets and for drawing offsets.
        return reversed ? 0 : header.getHeight();
    }

    public final int getHeaderOffset(RecyclerView parent, View child, View header, int childPosition, int layoutPosition){
        int headerHeight = getHeaderHeight(header);
        // By default the header sits directly above the top edge of its child.
        int offset = (int) child.getY() - headerHeight;

        // Only the topmost child on screen gets the sticky behaviour.
        if (layoutPosition == 0) {
            int count = parent.getChildCount();
            long currentId = headerCallback.getHeaderId(childPosition);
            // find the next view of another header group and push this header up if it overlaps
            for (int i = 1; i < count; i++) {
                int adapterPosition = parent.getChildAdapterPosition(parent.getChildAt(i));
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    continue;
                }
                long headerId = headerCallback.getHeaderId(adapterPosition);
                if (headerId != currentId) {
                    View next = parent.getChildAt(i);
                    // nextOffset is the lowest position this header can take without overlapping
                    // the next group's header. With header heights of 40 and 40 and the next child
                    // at y = 60, it is 60 - 80 = -20, so the pinned header is drawn 20 pixels
                    // above the top.
                    int nextOffset = (int) next.getY() - (headerHeight + getHeaderHolder(parent, adapterPosition).itemView.getHeight());
                    if (nextOffset < 0) {
                        return nextOffset;
                    } else {
                        // The first child of another group is far enough down, so the search
                        // stops.
                        break;
                    }
                }
            }
            // Clamping keeps the header pinned at the top: a child at y = -100 with a 40-pixel
            // header gives -140, which is drawn at 0.
            offset = Math.max(0, offset);
        }
        return offset;
    }
}
