/*
 * Lets a row adapter supply header views apart from its row view holders: an id per position
 * decides which rows are grouped, and a header holder is created, then bound for a given row
 * position.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose rows fall into groups, each drawn under a header by StickyHeaderDecoration.
 * Rows with the same header id share one header; RecyclerView.NO_ID means no header.
 */
public interface StickyHeaderAdapter {

    long getHeaderId(int position);

    RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);
}
