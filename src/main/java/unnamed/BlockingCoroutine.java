/*
 * Blocks a thread until a coroutine completes. awaitResult parks the thread in a loop, and
 * afterCompletion unparks it when completion happens on another thread. An optional event loop is
 * acquired before the wait and released after it, and it sets how long each park may last.
 * Interrupting the waiting thread cancels the coroutine and throws InterruptedException. A failed
 * coroutine's cause is thrown in place of a result.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class BlockingCoroutine extends AbstractCoroutine {
    public final Thread thread;
    public final EventLoopQueue eventLoop;

    public BlockingCoroutine(CoroutineContextRef context, Thread thread, EventLoopQueue eventLoop) {
        super(context, true, true);
        this.thread = thread;
        this.eventLoop = eventLoop;
    }

    @Override
    public void afterCompletion(Object state) {
        // Completion on the blocked thread itself needs no unpark, because the loop checks
        // isCompleted before it parks again.
        if (!Intrinsics.areEqual(Thread.currentThread(), this.thread)) {
            Thread blocked = this.thread;
            Assertions.check();
            LockSupport.unpark(blocked);
        }

    }

    public final Object awaitResult() {
        try {
            Assertions.check();
            try {
                EventLoopQueue loop = this.eventLoop;
                if (loop != null) {
                    EventLoopQueue.acquire(loop, false, 1, null);
                }

                completed: {
                    try {
                        // Thread.interrupted clears the interrupt flag as it reads it. A spurious
                        // wakeup from parkNanos only leads to another pass of the loop.
                        while(!Thread.interrupted()) {
                            EventLoopQueue current = this.eventLoop;
                            long parkNanos;
                            if (current != null) {
                                parkNanos = current.nextEventNanos();
                            } else {
                                // With no event loop the park lasts until an unpark, an interrupt
                                // or a spurious wakeup.
                                parkNanos = Long.MAX_VALUE;
                            }

                            if (this.isCompleted()) {
                                break completed;
                            }

                            Assertions.check();
                            LockSupport.parkNanos(this, parkNanos);
                        }

                        InterruptedException interrupted = new InterruptedException();
                        this.cancelCoroutine(interrupted);
                        throw interrupted;
                    } finally {
                        EventLoopQueue current = this.eventLoop;
                        if (current != null) {
                            EventLoopQueue.release(current, false, 1, null);
                        }
                    }
                }
            } finally {
                Assertions.check();
            }

            // A CompletedExceptionally state makes its cause be thrown instead of returned.
            Object state = CoroutineStates.unbox(this.o0());
            CompletedExceptionally hq = state instanceof CompletedExceptionally ? (CompletedExceptionally)state : null;
            if (hq != null) {
                throw hq.cause;
            } else {
                return state;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isScopedCoroutine() {
        return true;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
