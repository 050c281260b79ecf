/*
 * Holds a single DragEvent so it can be passed around as one object.
 */
package unnamed;

import android.view.DragEvent;

public final class DragEventWrapper {
    public final DragEvent event;
    public DragEventWrapper(DragEvent dragEvent) {
        this.event = dragEvent;
    }
    public final DragEvent getEvent() {
        return this.event;
    }
}
