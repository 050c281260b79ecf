/*
 * Coroutine probe hooks whose bodies only pass their argument to a check. probeCoroutineCreated
 * returns the same completion it received, and the other two probes return nothing.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class CoroutineProbes {
    public static final Continuation probeCoroutineCreated(Continuation completion) {
        Intrinsics.f(completion, "completion");
        return completion;
    }

    public static final void probeCoroutineResumed(Continuation frame) {
        Intrinsics.f(frame, "frame");
    }

    public static final void probeCoroutineSuspended(Continuation frame) {
        Intrinsics.f(frame, "frame");
    }
}
