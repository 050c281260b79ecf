/*
 * Adds a single int-returning getCount method to ItemCounterOwner.
 */
package unnamed;

public interface ItemCounter extends ItemCounterOwner{
    int getCount();
}
