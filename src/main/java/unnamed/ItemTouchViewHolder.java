/*
 * Gesture callbacks that ItemTouchCallback delivers to a row holder, always selected first and
 * cleared after.
 */
package unnamed;

/**
 * Told when a row is picked up for dragging and when it is put down again.
 */
public interface ItemTouchViewHolder {

    void onItemSelected();

    void onItemClear();
}
