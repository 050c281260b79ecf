/*
 * Exposes, through one shared instance, the handwriting gesture line margin and handwriting slop
 * from ViewConfiguration, both read as density-scaled values.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class HandwritingConfig {

    public static final HandwritingConfig INSTANCE = new HandwritingConfig();

    public final float getGestureLineMargin(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHandwritingGestureLineMargin();
    }

    public final float getHandwritingSlop(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHandwritingSlop();
    }
}
