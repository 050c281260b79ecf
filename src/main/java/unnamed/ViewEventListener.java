/*
 * Declares a callback that takes a View and an Event and returns a boolean, along with empty
 * abstract Event subtypes for gestures such as long press, drag and zoom.
 */
package unnamed;

import android.view.View;

public interface ViewEventListener {
  boolean onEvent(View view, Event event);

  public abstract class Event {

  }
  public abstract class LongPressEvent extends Event {

  }
  public abstract class DoubleTapEvent extends Event {

  }
  public abstract class DragEvent2 extends Event {

  }
  public abstract class ZoomEvent extends Event {

  }
  public abstract class FlingEvent extends Event {

  }
  public abstract class HoverEvent extends Event {

  }
  public abstract class ScrollEvent extends Event {

  }
}
