/*
 * Forwards handwriting gesture calls to the wrapped input connection, and does nothing when there
 * is no wrapped connection.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public class HandwritingInputConnection extends DelegatingInputConnection {

  /**
   * Initializes a {@linkplain HandwritingInputConnection} for the provided {@link InputConnection}
   *
   * @param baseInputConnection {@linkplain InputConnection} to delegate
   */
  public HandwritingInputConnection(
      InputConnection baseInputConnection, Action action) {
    // The action is passed on unchanged to the delegating base.
    super(baseInputConnection, action);
  }

  /**
   * With no delegate the gesture is dropped and consumer is never called, so callers must not wait
   * on it.
   */
  @Override
  public final void performHandwritingGesture(
      @NonNull HandwritingGesture gesture,
      @Nullable Executor executor,
      @Nullable IntConsumer consumer) {
    final InputConnection ic = getDelegate();
    if (ic != null) {
      ic.performHandwritingGesture(gesture, executor, consumer);
    }
  }

  /**
   * Returns false when there is no delegate, otherwise whatever the delegate's preview returns.
   */
  @Override
  public final boolean previewHandwritingGesture(
      @NonNull PreviewableHandwritingGesture gesture,
      @Nullable CancellationSignal cancellationSignal) {
    final InputConnection ic = getDelegate();
    return ic != null ? ic.previewHandwritingGesture(gesture, cancellationSignal) : false;
  }
}
