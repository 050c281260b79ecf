/*
 * Callback interface: the touch helper reports a move with both adapter positions and a swipe-away
 * with the removed row's position.
 */
package unnamed;

/**
 * Told by ItemTouchCallback when the user drags a row to a new place or swipes it away.
 */
public interface OrderedAdapterListener {

    /**
     * @return true when the rows were swapped
     */
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
