/*
 * Draws overscroll glow over content. draw records the size on the shared StateOwner, draws the
 * content, then paints each active edge's EdgeEffect from EdgeEffectConfig onto the native canvas.
 * Each edge helper turns the canvas so that its edge becomes the effect's top edge, moved inward
 * by that side's padding from InsetsProvider. If any effect reports it needs more frames, the host
 * is invalidated.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

public final class EdgeOverscrollPainter extends ModifierBase implements ContentDrawer {
    public final StateOwner host;
    public final EdgeEffectConfig config;
    public final InsetsProvider insetsProvider;

    public EdgeOverscrollPainter(StateOwner host, EdgeEffectConfig config,
                          InsetsProvider insetsProvider, ApiCall apiCall) {
        super(apiCall);
        this.host = host;
        this.config = config;
        this.insetsProvider = insetsProvider;
    }

    @Override
    public void draw(ContentDrawTarget drawScope) {
        // The size reaches the host even when it is empty; an empty size draws only the content
        // and skips every effect.
        host.updateSize(drawScope.getSize());
        if (SizeHelper.isEmpty(drawScope.getSize())) {
            drawScope.drawContent();
            return;
        }
        drawScope.drawContent();

        // read state so that when updated, it will cause onDraw to run.
        this.host.getRedrawSignal().getValue();
        // Effects are drawn after drawContent so they paint on top; the flags are OR-ed, so one
        // edge still animating is enough to request another frame.
        Canvas c = CanvasUtil.getNativeCanvas(drawScope.getDrawContext().getCanvas());
        final EdgeEffectConfig config = this.config;
        boolean invalidate = false;
        if (config.isLeftActive()) {
            final EdgeEffect leftEffect = config.getLeftEffect();
            invalidate |= drawLeft(drawScope, leftEffect, c);
        }
        if (config.isTopActive()) {
            final EdgeEffect topEffect = config.getTopEffect();
            invalidate |= drawTop(drawScope, topEffect, c);
        }

        if (config.isRightActive()) {
            final EdgeEffect rightEffect = config.getRightEffect();
            invalidate |= drawRight(drawScope, rightEffect, c);
        }
        if (config.isBottomActive()) {
            final EdgeEffect bottomEffect = config.getBottomEffect();
            invalidate |= drawBottom(drawScope, bottomEffect, c);
        }
        if (invalidate) {
            host.invalidate();
        }
    }

    /**
     * Example: width 100, height 200, bottom padding 10 px; rotate(180) then translate(-100, -190)
     * maps local (0, 0) to screen (100, 190), so the effect's top edge sits 10 px above the bottom
     * and grows upward.
     */
    public final boolean drawBottom(DrawTarget scope, EdgeEffect bottomEffect, Canvas c) {
        float w = SizeHelper.getWidth(scope.getSize());
        float h = SizeHelper.getHeight(scope.getSize());
        float insetsBottom = scope.toPx(insetsProvider.getPadding().bottomPadding());
        return drawRotated(180f, PackedFloatMath.pack(-w, -h + insetsBottom), bottomEffect, c);
    }

    public final boolean drawTop(DrawTarget scope, EdgeEffect topEffect, Canvas c) {
        return drawRotated(0, PackedFloatMath.pack(0, scope.toPx(insetsProvider.getPadding().topPadding())), topEffect, c);
    }

    /**
     * rotate(90) with translate(0, -W + r) maps local (x, y) to screen (W - r - y, x), so the
     * effect grows leftward from the right edge minus its padding; W is rounded to whole pixels
     * first.
     */
    public final boolean drawRight(DrawTarget scope, EdgeEffect rightEffect, Canvas c) {
        return drawRotated(90f,
                PackedFloatMath.pack(0,
                        -(float) MathHelper.roundToInt(SizeHelper.getWidth(scope.getSize())) +
                                scope.toPx(insetsProvider.getPadding().rightPadding(scope.getLayoutDirection()))),
                rightEffect, c);
    }

    public final boolean drawLeft(DrawTarget scope, EdgeEffect leftEffect, Canvas c) {
        return drawRotated(270f,
                PackedFloatMath.pack(-SizeHelper.getHeight(scope.getSize()),
                        scope.toPx(insetsProvider.getPadding().leftPadding(scope.getLayoutDirection()))), leftEffect, c);
    }

    /**
     * The translation acts in the rotated frame, and restoreToCount undoes both steps so the next
     * edge starts from an unturned canvas; the result is EdgeEffect.draw's flag.
     */
    public final boolean drawRotated(float degrees, long offset, EdgeEffect edgeEffect, Canvas canvas) {
        int save = canvas.save();
        canvas.rotate(degrees);
        canvas.translate(PackedOffset.getX(offset), PackedOffset.getY(offset));
        boolean isInvalid = edgeEffect.draw(canvas);
        canvas.restoreToCount(save);
        return isInvalid;
    }
}
