/*
 * Wraps a Future so that disposing the handle calls cancel(false), which does not interrupt a task
 * that is already running.
 */
package unnamed;

import java.util.concurrent.Future;

/**
 * [DisposableHandle] implementation that cancels the future on [dispose].
 */
public final class DisposableFutureHandle implements DisposableHandle {
  public final Future<?> future;

  public DisposableFutureHandle(Future<?> future) {
    this.future = future;
  }
  @Override
  public void dispose() {
    future.cancel(false);
  }

  @Override
  public String toString() {
    return "DisposableFutureHandle[" + future + "]";
  }


}
