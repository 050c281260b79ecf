/*
 * Listener told of added items and asked whether it handles one.
 */
package unnamed;

public interface ItemListener {
    void onItemAdded(Item item);
    boolean canHandle(Item item);
}
