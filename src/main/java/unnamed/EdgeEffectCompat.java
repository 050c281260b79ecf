/*
 * Chooses edge-effect behaviour by platform level. From API 31, creation, distance and pull go
 * through EdgeEffectApi31. Below that, LegacyEdgeEffect and the plain EdgeEffect calls are used.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat{

    public static final EdgeEffectCompat instance = new EdgeEffectCompat();

    public final EdgeEffect create(Context context) {
        return Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.instance.create(context, null) : new LegacyEdgeEffect(context);
    }

    public final float getDistance(EdgeEffect edgeEffect) {
        // Below API 31 there is no stretch distance to read, so 0 is reported.
        return Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.instance.getDistance(edgeEffect) : 0.0f;
    }

    public final void absorb(EdgeEffect edgeEffect, int velocity) {
        if (Build.VERSION.SDK_INT >= 31) {
            edgeEffect.onAbsorb(velocity);
        } else if (edgeEffect.isFinished()) {
            edgeEffect.onAbsorb(velocity);
        }
    }

    public final float pull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.instance.onPullDistance(edgeEffect, deltaDistance, displacement);
        }
        edgeEffect.onPull(deltaDistance, displacement);
        // The legacy path reports the whole delta as consumed by returning it unchanged.
        return deltaDistance;
    }

    public final void release(EdgeEffect edgeEffect, float value) {
        // Only LegacyEdgeEffect takes the release value; any other effect gets the no-argument
        // release.
        if (edgeEffect instanceof LegacyEdgeEffect legacyEdgeEffect) legacyEdgeEffect.onRelease(value);
        else edgeEffect.onRelease();

    }

}
