/*
 * Declares view-like drawing properties: frame position and size, pivot, scale, rotation,
 * translation, alpha, elevation, clipping, outline and shadow colors, layer type and transform,
 * plus draw, measure and invalidate calls.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

public interface ShapeDrawable {

    int getHeight();

    float getAlpha();

    void setPivotY(float f);

    void setLeft(int l);

    void setTop(int t);

    void setScaleX(float sx);

    void setLayerType(int layerType);

    void setElevation(float ele);

    void invalidate();

    void setScaleY(float sx);

    void setClipChildren(boolean b);

    void setCornerRadius(float cornerRadius);

    void setRotation(float rotation);

    void setListener(c85 listener);

    void draw(Canvas canvas);

    boolean updateFlag(boolean isAfterDrawingStarted);

    boolean setFrame(int l, int t, int r, int b);

    void setClipToBounds(boolean clip);

    void setOutline(Outline outline);

    int getWidth();

    void setTranslationX(float v);

    void setOutlineSpotShadowColor(int color);

    void measure(p70 density, jc4 outlineConstraints, i92 scale);

    void setTransform(Matrix rotationMatrix);

    boolean hasOverlappingRendering();

    void setAlpha(float alpha);

    void setPivotX(float f);

    void setRotationX(float v);

    void setOutlineAmbientShadowColor(int color);

    void setTranslationZ(float z);

    boolean isClipToOutline();

    float getCurrentScale();

    void setTranslationY(float f);

    int getOutlineMode();

    /**
     * Left, top and right each have a getter while only left and top have single setters; setFrame
     * takes all four edges at once.
     */
    int getLeft();

    boolean isAttached();

    int getTop();

    int getRight();
}
