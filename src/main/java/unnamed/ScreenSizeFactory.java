/*
 * Wraps the size that ScreenSizeHelper measures for the given Context in a new ScreenSize on each
 * call.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class ScreenSizeFactory {

    @NonNull
    public static final ScreenSize create(@NonNull Context context) {
            return new ScreenSize(ScreenSizeHelper.INSTANCE.getSize(context));
    }
}
