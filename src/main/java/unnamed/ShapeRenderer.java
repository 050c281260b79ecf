/*
 * Base renderer whose drawRect gets a radius for the rectangle from the provider and passes it,
 * with both coordinates, to the subclass's drawAt.
 */
package unnamed;

import android.graphics.RectF;

public abstract class ShapeRenderer {
    public void drawRect(Path2 path2, float f, float f2, RectF rectF, RadiusProvider radiusProvider) {
        drawAt(path2, f, f2, radiusProvider.radiusFor(rectF));
    }

    public abstract void drawAt(Path2 path2, float f, float f2, float f3);
}
