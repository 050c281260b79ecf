/*
 * RecyclerView that swaps visibility with a separate empty-state view. Whenever the adapter is set
 * or reports a change, insertion or removal, it shows the empty view and hides itself if the
 * adapter has no items or showEmptyAlways is true; otherwise it does the reverse. Nothing happens
 * until both an adapter and an empty view are present.
 */
package ir.dradevo.kilid.common.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.dradevo.kilid.R;
import ir.dradevo.kilid.R;

public class EmptyRecyclerView extends RecyclerView {
    public boolean showEmptyAlways = false;
    public View emptyView;
    public TextView emptyMessageView;

    public EmptyRecyclerView(Context context) {
        super(context);
    }


    /**
     * Only change, insert and remove callbacks are handled; range-changed and moved callbacks do
     * not alter the item count.
     */
    public final AdapterDataObserver adapterObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            onAdapterChanged(EmptyRecyclerView.this);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onAdapterChanged(EmptyRecyclerView.this);

        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onAdapterChanged(EmptyRecyclerView.this);

        }
    };

    public static void onAdapterChanged(EmptyRecyclerView view) {
        view.updateEmptyState();
    }

    public final void updateEmptyState(){
        if (emptyView != null && getAdapter() != null) {
            boolean showEmptyView = getAdapter().getItemCount() == 0;

            emptyView.setVisibility(showEmptyView || showEmptyAlways ? VISIBLE : GONE);
            setVisibility(showEmptyView || showEmptyAlways ? GONE : VISIBLE);

        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // In the layout editor the observer is skipped and only the adapter is set.
        if (!isInEditMode()) {
            final Adapter oldAdapter =  getAdapter();
            // The observer moves from the old adapter to the new one, so a replaced adapter can no
            // longer toggle this view's visibility.
            if (oldAdapter != null) {
                oldAdapter.unregisterAdapterDataObserver(adapterObserver);
            }
            super.setAdapter(adapter);
            if (adapter != null) {
                adapter.registerAdapterDataObserver(adapterObserver);
            }
            updateEmptyState();
        } else {
            super.setAdapter(adapter);
        }
    }

    public void setEmptyView(View emptyView , int text) {
        this.emptyView=emptyView;
        this.emptyMessageView=(TextView) emptyView.findViewById(R.id.emptyPageErrTv);
        // A text of 0 selects the default no-data string; any other value is used as a string
        // resource id.
        this.emptyMessageView.setText(text == 0 ? R.string.no_data_to_show: text);
        updateEmptyState();
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
