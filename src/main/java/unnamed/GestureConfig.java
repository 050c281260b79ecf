/*
 * Immutable gesture settings tied to a view and a callback of an empty marker interface. The press
 * and long-press delays are fixed at 400 and 600.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class GestureConfig {
    public final Callback callback;
    public final int longPressDelayMs;
    public final int pressDelayMs;
    public final View view;

    public interface Callback {
    }

    public GestureConfig(View view, Callback callback) {
        // Both arguments must be non-null. Kotlin's check throws before any field is assigned.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.view = view;
        this.callback = callback;
        this.pressDelayMs = 400;
        this.longPressDelayMs = 600;
    }
}
