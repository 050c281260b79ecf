/*
 * Value holder for an optional close action, with equality, hash and string form based on that
 * single field.
 */
package unnamed;

public final class Callbacks {
    public final Action onClose;

    public Callbacks(Action action) {
        this.onClose = action;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Callbacks)) {
            return false;
        }
        // Two instances are equal when their actions are equal or both null.
        if (!Intrinsics.areEqual(this.onClose, ((Callbacks) obj).onClose)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Action action = this.onClose;
        // A null action hashes to 0.
        if (action == null) {
            return 0;
        }
        return action.hashCode();
    }

    @Override
    public String toString() {
        return "Callbacks(onClose=" + this.onClose + ')';
    }

    /**
     * Kotlin default-argument constructor: when bit 1 of the mask is set, the argument is ignored
     * and onClose becomes null.
     */
    public Callbacks(Action action, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : action);
    }
}
