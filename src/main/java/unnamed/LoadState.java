/*
 * Models load progress as a fixed set of states: Idle and Success are shared singletons, while
 * Failure carries a message. Each state fixes the loading flag at construction, with Idle and
 * Failure reporting false and Success reporting true.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/* ------------------------------------------------------------------ */
/* Load state                                                         */
/* ------------------------------------------------------------------ */
public abstract class LoadState {
    public final boolean loading;

    public LoadState(boolean loading, DefaultConstructorMarker marker) {
        this(loading);
    }

    public final boolean getLoading() {
        return loading;
    }

    public LoadState(boolean loading) {
        this.loading = loading;
    }

    public static final class Idle extends LoadState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(false, null);
        }
    }

    public static final class Success extends LoadState {
        public static final Success INSTANCE = new Success();

        public Success() {
            super(true, null);
        }
    }

    public static final class Failure extends LoadState {
        public final String message;

        public Failure(String message) {
            super(false, null);
            // A null message throws at construction, so Failure.message is never null.
            Intrinsics.checkNotNullParameter(message, "error");
            this.message = message;
        }
    }
}
