/*
 * Holds a single ThreadPoolExecutorCompat, either passed in or built with
 * ExecutorThreadFactory.INSTANCE from a pool size, keep-alive time and time unit.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ExecutorWrapper {

    public final ThreadPoolExecutorCompat executor;

    public final ThreadPoolExecutorCompat getExecutor() {
        return executor;
    }

    public ExecutorWrapper(ThreadPoolExecutorCompat delegate) {
        Intrinsics.f(delegate, "delegate");
        this.executor = delegate;
    }

    public ExecutorWrapper(int poolSize, long keepAliveTime, TimeUnit timeUnit) {
        this(new ThreadPoolExecutorCompat(ExecutorThreadFactory.INSTANCE, poolSize, keepAliveTime,
                timeUnit));
        Intrinsics.f(timeUnit, "timeUnit");
    }

    public ExecutorWrapper() {
        // Defaults are a pool size of 5 and a keep-alive of 5 minutes.
        this(5, 5L, TimeUnit.MINUTES);
    }
}
