/*
 * Layer that fills its content with a linear or radial gradient driven by three animations: color
 * stops, start point and end point. Each animation is given this layer through a() and added to
 * the animated group at construction. On every draw the current progress of the three is folded
 * into an integer key, and a shader is reused from the matching per-type cache or built and
 * stored. An optional color callback, set through e(), can override the stop colors.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public class GradientLayer extends cw {

    public final String name;
    public final boolean hidden;
    public final af2 gradientType;
    public final rv colorStops;
    public final rv startPoint;
    public final rv endPoint;
    public final int cacheSteps;
    public final hh3 linearCache = new hh3();
    public final hh3 radialCache = new hh3();
    public final RectF boundsRect = new RectF();
    public bu6 colorAnimation;

    public GradientLayer(zh3 lottieDrawable, sv animated, xe2 layerModel) {
        super(lottieDrawable, animated, layerModel.b().a(), layerModel.g().a(), layerModel.i(), layerModel.k(), layerModel.m(), layerModel.h(), layerModel.c());
        name = layerModel.j();
        gradientType = layerModel.f();
        hidden = layerModel.n();
        // Number of key steps per unit of progress: d() divided by 32 and truncated, so 96 gives
        // 3. Values below 32 give 0, which makes every key 17 and reuses the first shader built.
        cacheSteps = (int) (lottieDrawable.p().d() / 32f);
        colorStops = layerModel.e().l();
        colorStops.a(this);
        animated.j(colorStops);
        startPoint = layerModel.l().l();
        startPoint.a(this);
        animated.j(startPoint);
        endPoint = layerModel.d().l();
        endPoint.a(this);
        animated.j(endPoint);
    }

    @Override
    public void e(Object property, li3 callback) {
        super.e(property, callback);
        // Only property hi3.F is handled here: the previous callback animation is passed to f.D
        // before it is replaced, and a null callback clears it.
        if (property == hi3.F) {
            if (colorAnimation != null) {
                f.D(colorAnimation);
            }
            if (callback == null) {
                colorAnimation = null;
            } else {
                colorAnimation = new bu6(callback);
                colorAnimation.a(this);
                f.j(colorAnimation);
            }
        }
    }

    @Override
    public void g(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden layer returns before the superclass draw, so nothing at all is painted.
        if (hidden) {
            return;
        }

        c(boundsRect, parentMatrix, false);

        Shader shader;
        if (gradientType == af2.LINEAR) {
            shader = getLinearGradient();
        } else {
            shader = getRadialGradient();
        }
        // The shader is built in layer coordinates, so it gets the parent matrix as its local
        // matrix before being set on i for the superclass draw.
        shader.setLocalMatrix(parentMatrix);
        this.i.setShader(shader);
        super.g(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Callback colors replace the stop colors. When the counts match, the passed array is
     * overwritten in place; otherwise a new array of the callback's length is returned.
     */
    public final int[] resolveColors(int[] colors) {
        if (colorAnimation != null) {
            Integer[] animationColors = (Integer[]) colorAnimation.h();
            // The callback may supply a different number of colors than the gradient has.
            if (colors.length == animationColors.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = animationColors[i];
                }
            } else {
                colors = new int[animationColors.length];
                for (int i = 0; i < animationColors.length; i++) {
                    colors[i] = animationColors[i];
                }
            }
        }
        return colors;
    }

    public final int computeCacheKey() {
        // Example: with cacheSteps 10, start progress 0.25, end 0.5 and color 0, the factors are 3
        // (2.5 rounds up), 5 and 0, and the key is 17*31*3*31*5 = 245055.
        int startPointProgress = Math.round(startPoint.f() * cacheSteps);
        int endPointProgress = Math.round(endPoint.f() * cacheSteps);
        int colorProgress = Math.round(colorStops.f() * cacheSteps);

        int hash = 17;
        // Zero factors are skipped so that one zero progress does not collapse the key to 0.
        if (startPointProgress != 0) {
            hash = hash * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        if (colorProgress != 0) {
            hash = hash * 31 * colorProgress;
        }
        return hash;
    }

    public final LinearGradient getLinearGradient() {
        int hash = computeCacheKey();
        // Linear and radial shaders live in separate caches, so a key never returns a shader of
        // the other type.
        LinearGradient gradient = (LinearGradient) linearCache.e((long) hash);
        if (gradient != null) {
            return gradient;
        }

        PointF startPoint = (PointF) this.startPoint.h();
        PointF endPoint = (PointF) this.endPoint.h();
        qe2 gradientColor = (qe2) colorStops.h();
        int[] colors = resolveColors(gradientColor.a());
        float[] positions = gradientColor.b();
        gradient =
                new LinearGradient(
                        startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);

        linearCache.j((long) hash, gradient);
        return gradient;
    }

    public final RadialGradient getRadialGradient() {
        int hash = computeCacheKey();
        RadialGradient gradient = (RadialGradient) radialCache.e((long) hash);
        if (gradient != null) {
            return gradient;
        }

        PointF startPoint = (PointF) this.startPoint.h();
        PointF endPoint = (PointF) this.endPoint.h();
        qe2 gradientColor = (qe2) colorStops.h();
        int[] colors = resolveColors(gradientColor.a());
        float[] positions = gradientColor.b();
        float x0 = startPoint.x;
        float y0 = startPoint.y;
        float x1 = endPoint.x;
        float y1 = endPoint.y;
        // RadialGradient rejects a radius of zero or less, so the distance is clamped to
        // Float.MIN_VALUE. Start (0,0) and end (3,4) give radius 5.
        float r = Math.max((float) Math.hypot(x1 - x0, y1 - y0), Float.MIN_VALUE);
        gradient = new RadialGradient(x0, y0, r, colors, positions, Shader.TileMode.CLAMP);

        radialCache.j((long) hash, gradient);
        return gradient;
    }
}
