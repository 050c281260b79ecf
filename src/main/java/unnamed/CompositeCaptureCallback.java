/*
 * Fans out camera capture events to a fixed set of child CaptureCallback objects and reports
 * completion once all of them have. The constructor copies the given list twice. callbacks is the
 * fan-out list, and pending shrinks as children reach state Integer.MAX_VALUE. A listener on each
 * child sets this object to that same state once pending is empty. Each event method runs the
 * superclass handling first, then forwards to every child not yet completed, so a finished child
 * stops getting events while the others continue.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple composite {@link CaptureCallback} that propagates callbacks to a list
 * of {@link CaptureCallback} instances.
 */
public class CompositeCaptureCallback extends CaptureCallback {

  /**
   * A copy, so later changes to the caller's list do not change who receives events.
   */
  public final List<CaptureCallback> callbacks;
  public final List<CaptureCallback> pending;

  public CompositeCaptureCallback(List<CaptureCallback> callbacks) {
    this.callbacks = new ArrayList<>(callbacks);
    this.pending = new ArrayList<>(callbacks);
    // With an empty list no listener is registered, so nothing here ever moves this callback to
    // the completed state.
    for (CaptureCallback callback: callbacks) {
      callback.addListener(new SequenceListener() {
        @Override
        public void onStateChanged(CaptureSequence sequence, int status) {
          if (status == Integer.MAX_VALUE) {
            pending.remove(sequence);
          }
          if (pending.isEmpty()) {
            // Marks this callback completed once all the individual callbacks have
            // notified completion.
            CompositeCaptureCallback.this.setState(Integer.MAX_VALUE);
          }
        }
      });
    }
  }

  /** {@inheritDoc} */
  @Override
  public void onCaptureProgressed(CameraSession session, CaptureRequest request, CaptureResult partialResult) {
    super.onCaptureProgressed(session, request, partialResult);
    for (CaptureCallback callback: this.callbacks) {
      if (!callback.isCompleted()) {
        callback.onCaptureProgressed(session, request, partialResult);
      }
    }
  }

  /** {@inheritDoc} */
  @Override
  public void onCaptureCompleted(CameraSession session, CaptureRequest request, TotalCaptureResult result) {
    super.onCaptureCompleted(session, request, result);
    for (CaptureCallback callback: this.callbacks) {
      if (!callback.isCompleted()) {
        callback.onCaptureCompleted(session, request, result);
      }
    }
  }

  /** {@inheritDoc} */
  @Override
  public void onCaptureStarted(CameraSession session, CaptureRequest request) {
    super.onCaptureStarted(session, request);
    for (CaptureCallback callback: this.callbacks) {
      if (!callback.isCompleted()) {
        callback.onCaptureStarted(session, request);
      }
    }
  }

  /** {@inheritDoc} */
  @Override
  public void onStart(CameraSession session) {
    super.onStart(session);
    for (CaptureCallback callback: this.callbacks) {
      if (!callback.isCompleted()) {
        callback.onStart(session);
      }
    }
  }

  /** {@inheritDoc} */
  @Override
  public void onAbort(CameraSession session) {
    super.onAbort(session);
    for (CaptureCallback callback: this.callbacks) {
      if (!callback.isCompleted()) {
        callback.onAbort(session);
      }
    }
  }
}
