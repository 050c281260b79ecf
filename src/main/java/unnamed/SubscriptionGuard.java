/*
 * Links a callback to an owner: each dispatch method first checks isRegistered, which tests this
 * guard against owner.a() via lt2.a, and only then forwards its arguments to the callback. The
 * returned boolean tells the caller whether the callback ran; unregister hands this guard to
 * owner.g.
 */
package unnamed;

public final class SubscriptionGuard {
    
    public final gn4 callback;
    public final hd6 owner;


    public SubscriptionGuard(hd6 owner, gn4 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public final void unregister() {
        owner.g(this);
    }

    public final boolean isRegistered() {
        return lt2.a(owner.a(), this);
    }

    public final boolean dispatchEvent(s45 event) {

        // Checked on every call rather than cached, so a registration change between calls takes
        // effect at once.
        boolean isA = this.isRegistered();
        if (isA) {
            callback.h(event);
        }

        return isA;
    }

    public final boolean notifyChange(kc6 current, kc6 previous) {

        boolean isA = this.isRegistered();
        if (isA) {
            callback.f(current, previous);
        }

        return isA;
    }

    public final boolean notifyFull(kc6 current, k54 previous, xd6 direction, i92 oldPath, s45 oldEvent, s45 addedEvents) {
        boolean isA = this.isRegistered();
        if (isA) {
            callback.d(current, previous, direction, oldPath, oldEvent, addedEvents);
        }

        return isA;
    }
}
