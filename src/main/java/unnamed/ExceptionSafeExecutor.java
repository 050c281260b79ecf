/*
 * Wraps another Executor so each submitted task runs inside SafeRunnable before it reaches the
 * delegate.
 */
package unnamed;

import java.util.concurrent.Executor;

public class ExceptionSafeExecutor implements Executor {
    public final Executor delegate;

    public static class SafeRunnable implements Runnable {
        public final Runnable task;

        public SafeRunnable(Runnable runnable) {
            this.task = runnable;
        }

        @Override
        public void run() {
            try {
                this.task.run();
            } catch (Exception e) {
                Logger3.d("Executor", "Background execution failure.", e);
            }
        }
    }

    public ExceptionSafeExecutor(Executor executor) {
        this.delegate = executor;
    }

    @Override
    public void execute(Runnable runnable) {
        this.delegate.execute(new SafeRunnable(runnable));
    }
}
