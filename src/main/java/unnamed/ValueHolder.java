/*
 * Holds a Vector item and reports whether it is ready.
 */
package unnamed;

public interface ValueHolder {
    boolean isReady();

    void setItem(Vector vector);

    Vector getItem();
}
