/*
 * Abstract base with no state; the marker constructor only delegates to the no-argument one.
 */
package unnamed;

public abstract class BaseHolder {
    public BaseHolder(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public BaseHolder() {
    }
}
