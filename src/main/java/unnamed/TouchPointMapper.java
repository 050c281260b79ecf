/*
 * Singleton that packs the raw screen X and Y of the pointer at a given index in a MotionEvent
 * into one long through PackedFloatMath.pack.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchPointMapper {

    public static final TouchPointMapper INSTANCE = new TouchPointMapper();

    public final long toPackedPoint(MotionEvent event, int index) {
        return PackedFloatMath.pack(event.getRawX(index), event.getRawY(index));
    }




}
