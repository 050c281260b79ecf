package unnamed;

/**
 * A collection that is also an {@link ElementView}.
 */
public interface ElementCollection extends ReadOnlyCollection, ElementView {
    /**
     * Adds an element and returns the resulting collection.
     *
     * @param item The element to add.
     */
    ElementCollection addElement(Object item);

    /**
     * Removes an element and returns the resulting collection.
     *
     * @param item The item to remove from the collection.
     */
    ElementCollection removeElement(Object item);
}
