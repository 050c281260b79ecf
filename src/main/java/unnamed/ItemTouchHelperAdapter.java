/*
 * Lets a sticky-header adapter be handed straight to ItemTouchCallback; an implementation must
 * override onItemMove to return true before a drag actually moves a row.
 */
package unnamed;

/**
 * A grouped adapter (sticky headers) that may also let its rows be reordered. Adapters that do not
 * support reordering keep the defaults: a move is refused and a swipe does nothing.
 */
public interface ItemTouchHelperAdapter extends StickyHeaderAdapter, OrderedAdapterListener {

    @Override
    default boolean onItemMove(int fromPosition, int toPosition) {
        return false;
    }

    @Override
    default void onItemDismiss(int position) {
    }
}
