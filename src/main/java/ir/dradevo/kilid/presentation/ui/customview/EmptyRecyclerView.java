/*
 * Swaps a RecyclerView with a separate empty-state view. An observer on the adapter re-checks the
 * item count after changes, inserts and removals, and shows exactly one of the two views.
 * showEmptyView can force the empty view to stay shown even when items exist, until showRecycler
 * clears that flag.
 */
package ir.dradevo.kilid.presentation.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringResourceIds;
import unnamed.ViewIds;

public class EmptyRecyclerView extends RecyclerView {
    public View emptyView;
    public TextView emptyTextView;
    /**
     * True while showEmptyView is in force; it keeps the empty view visible even when the adapter
     * has items.
     */
    public boolean showingEmpty = false;
    /**
     * Only full changes, inserts and removals trigger a re-check; other adapter notifications
     * leave the visibility as it is.
     */
    public final AdapterDataObserver adapterDataObserver = new AdapterDataObserver() {
        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyState();
        }

        @Override
        public void onChanged() {
            updateEmptyState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyState();
        }
    };

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void updateEmptyState() {
        // Does nothing until both setEmptyView and setAdapter have supplied their parts, so the
        // two may be called in either order.
        if (emptyView == null || getAdapter() == null) return;
        final boolean emptyViewVisible = getAdapter().getItemCount() == 0;
        emptyView.setVisibility(emptyViewVisible || showingEmpty ? VISIBLE : GONE);
        setVisibility(emptyViewVisible || showingEmpty ? GONE : VISIBLE);

    }

    /**
     * Needs setEmptyView to have been called first, since emptyView is used directly.
     */
    public void showRecycler() {
        emptyView.setVisibility(GONE);
        setVisibility(VISIBLE);
        showingEmpty = false;
    }

    public EmptyRecyclerView setEmptyText(@StringRes int text) {
        emptyTextView.setText(text);
        return this;
    }

    public EmptyRecyclerView setEmptyText(String s) {
        emptyTextView.setText(s);
        return this;
    }

    /** The text shown while the list is empty (Kotlin: the property `emptyText`). */
    public String getEmptyText() {
        // Returns null when no empty view has been set yet.
        CharSequence text = emptyTextView == null ? null : emptyTextView.getText();
        return text == null ? null : text.toString();
    }

    /** Same as {@link #setEmptyText(int)}; chain {@code .showEmptyView()} to show it. */
    public EmptyRecyclerView setEmptyMessage(@StringRes int text) {
        return setEmptyText(text);
    }

    /** Hides the empty view and shows the list (same as {@link #showRecycler()}). */
    public void hideEmptyView() {
        showRecycler();
    }

    public void showEmptyView() {
        // Sets the forced flag, so later adapter updates keep the empty view shown until
        // showRecycler or hideEmptyView.
        emptyView.setVisibility(VISIBLE);
        setVisibility(GONE);
        showingEmpty = true;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // In the layout editor the adapter is set without an observer or visibility changes.
        if (isInEditMode()) {
            super.setAdapter(adapter);
            return;
        }
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            // The observer is removed from the old adapter first, so changes to that adapter no
            // longer toggle this view.
            oldAdapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterDataObserver);
        }

        // Visibility is updated right away, since registering does not trigger a callback.
        updateEmptyState();
    }

    public void setEmptyView(View emptyView, @StringRes int emptyViewText) {
        this.emptyView = emptyView;
        // The empty view must contain a TextView with the emptyPageErrTv id.
        emptyTextView = emptyView.findViewById(ViewIds.emptyPageErrTv);
        // Zero means no resource id was given, so the default no_data_to_show text is used.
        if (emptyViewText == 0) {
            emptyTextView.setText(StringResourceIds.no_data_to_show);
        } else {
            emptyTextView.setText(emptyViewText);
        }
        updateEmptyState();
    }
}
