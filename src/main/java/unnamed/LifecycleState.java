/*
 * Ordered lifecycle states compared by rank.
 */
package unnamed;

public enum LifecycleState {
    OFF(0),
    ENGINE(1),
    BIND(2),
    PREVIEW(3);

    private int mState;

    LifecycleState(int i) {
        this.mState = i;
    }

    /**
     * Compares ranks, so BIND.isAtLeast(ENGINE) is true.
     */
    public boolean isAtLeast(LifecycleState lifecycleState) {
        return this.mState >= lifecycleState.mState;
    }

}
