/*
 * Wraps a waiter so its string form reads as WaiterEB around the waiter's own text.
 */
package unnamed;

public final class WaiterWrapper {

    public final Waiter waiter;

    public WaiterWrapper(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }

}
