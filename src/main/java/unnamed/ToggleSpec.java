/*
 * Immutable pair of an enabled flag and a scope; the one-argument constructor leaves the scope
 * null.
 */
package unnamed;

public final class ToggleSpec {
    public final boolean enabled;
    public final ToggleScope scope;

    public ToggleSpec(boolean z) {
        this(null, z);
    }

    public ToggleScope getScope() {
        return this.scope;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public ToggleSpec(ToggleScope scope, boolean enabled) {
        this.enabled = enabled;
        this.scope = scope;
    }
}
