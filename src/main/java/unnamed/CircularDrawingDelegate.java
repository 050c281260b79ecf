/*
 * Draws circular progress arcs onto a Canvas using the dimensions in a
 * CircularProgressIndicatorSpec. adjustCanvas must run before any segment is drawn: it moves the
 * origin to the circle's centre, scales and clips the canvas, and stores strokeWidth, capRadius,
 * trackRadius, roundedEnds and trimFactor in fields. fillIndicator and fillTrack then call
 * drawSegment, which turns start and end fractions of a turn into degrees and subtracts the gap
 * widths. It then draws either a stroked arc with end caps or, for very short sweeps, one shrunken
 * cap through drawScaledCap.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

public final class CircularDrawingDelegate extends DrawingDelegate {
    /**
     * Corner radius of the end caps: min(spec.a / 2, spec.b) scaled by progress, recomputed in
     * each adjustCanvas call.
     */
    public float capRadius;

    public boolean roundedEnds;

    public float strokeWidth;

    /**
     * Radius of the arc's centre line in canvas units; drawSegment divides gap and cap lengths by
     * it to turn them into angles.
     */
    public float trackRadius;

    /**
     * Stays 1 except while growing out with spec.f == 3, where it equals progress; drawSegment
     * passes it to hm3.d and checks it before splitting a segment.
     */
    public float trimFactor;

    public CircularDrawingDelegate(CircularProgressIndicatorSpec spec) {
        super(spec);
    }

    @Override
    public int getPreferredWidth() {
        return getSize();
    }

    @Override
    public int getPreferredHeight() {
        return getSize();
    }

    @Override
    public void adjustCanvas(Canvas canvas, Rect bounds, float progress, boolean growIn, boolean growOut) {
        // Maps the preferred square size onto the real bounds: a 40-unit size in 80-pixel bounds
        // gives a factor of 2.
        float scaleX = (float) bounds.width() / getPreferredWidth();
        float scaleY = (float) bounds.height() / getPreferredHeight();
        CircularProgressIndicatorSpec spec = (CircularProgressIndicatorSpec) this.spec;
        float radius = spec.h / 2.0F + spec.i;
        canvas.translate(radius * scaleX + bounds.left, radius * scaleY + bounds.top);
        // Rotating by -90 degrees moves angle 0 from the right-hand side to the top, so segments
        // start at twelve o'clock.
        canvas.rotate(-90.0F);
        canvas.scale(scaleX, scaleY);
        // A non-zero spec.j mirrors the y axis, which reverses the drawing direction.
        if (spec.j != 0) {
            canvas.scale(1.0F, -1.0F);
        }
        float dimensions = -radius;
        canvas.clipRect(dimensions, dimensions, radius, radius);
        float spinShrinkFactor = spec.a / 2;


        // When half of spec.a fits within spec.b, the stroke's own round caps are used; otherwise
        // drawSegment uses butt ends and draws caps itself.
        roundedEnds = spinShrinkFactor <= spec.b;
        strokeWidth = spec.a * progress;
        capRadius = Math.min(spec.a / 2, spec.b) * progress;
        // The centre line sits half a stroke inside the outer edge: h = 40 and a = 4 give 18.
        // While growing in with spec.e == 2 at progress 0.5, it moves out to 18 + 0.5 * 4 / 2 =
        // 19.
        float trackedRadius = (float) (spec.h - spec.a) / 2.0F;
        trackRadius = trackedRadius;
        if (growIn || growOut) {
            float v = 1.0F - progress;
            if ((growIn && spec.e == 2) || (growOut && spec.f == 1)) {
                trackRadius = trackedRadius + v * spec.a / 2.0F;
            } else if ((growIn && spec.e == 1) || (growOut && spec.f == 2)) {
                trackRadius = trackedRadius - v * spec.a / 2.0F;
            }
        }


        if (growOut && spec.f == 3) {
            trimFactor = progress;
        } else {
            trimFactor = 1.0F;
        }
    }

    @Override
    public void drawStopIndicator(Canvas canvas, Paint paint, int count, int alpha) {
    }

    @Override
    public void fillIndicator(Canvas canvas, Paint paint, DrawingDelegate.ActiveIndicator bounds, int alpha) {
        int trackColor = ol3.a(bounds.color, alpha);
        float x = bounds.startFraction;
        float y = bounds.endFraction;
        int stroke = bounds.gapSize;
        drawSegment(canvas, paint, x, y, trackColor, stroke, stroke);
    }

    @Override
    public void fillTrack(Canvas canvas, Paint paint, float start, float trackThickness, int trackColor, int alpha, int trackCornerRadius) {
        int totalTrackWidth = ol3.a(trackColor, alpha);
        drawSegment(canvas, paint, start, trackThickness, totalTrackWidth, trackCornerRadius, trackCornerRadius);
    }

    public final void drawSegment(Canvas canvas, Paint paint, float angle, float offset, int color, int left, int right) {
        // Segment length as a fraction of a turn; an end before the start wraps around, so 0.8 to
        // 0.2 gives 0.4.
        float highlightWidth = offset >= angle ? offset - angle : offset + 1.0F - angle;
        float styf = angle % 1.0F;

        // A segment crossing the end of the circle is drawn as two parts
        if (trimFactor < 1.0F && styf + highlightWidth > 1.0F) {
            // The first part keeps only the left gap and the second only the right, so no gap
            // appears where the two parts meet at the top.
            drawSegment(canvas, paint, styf, 1.0F, color, left, 0);
            drawSegment(canvas, paint, 1.0F, styf + highlightWidth, color, 0, right);
            return;
        }

        // Angle in degrees that the cap radius spans on the track: capRadius 2 on trackRadius 18
        // gives about 6.4.
        float capAngle = (float) Math.toDegrees(capRadius / trackRadius);
        float adjustedFraction = styf;
        float adjustedWidth = highlightWidth;

        // A near-full circle is stretched so that at width 1 the sweep grows by 2 * capAngle, for
        // example 1 + 2 * 6.4 / 360. This cancels the cap insets applied below, so the two ends
        // meet.
        if (styf == 0.0F && highlightWidth >= 0.99F) {
            adjustedFraction = styf;
            adjustedWidth = highlightWidth + (highlightWidth - 0.99F) * (capAngle * 2.0F / 360.0F) / 0.01F;
        }

        adjustedFraction = hm3.d(1.0F - trimFactor, 1.0F, adjustedFraction);
        adjustedWidth = hm3.d(0.0F, trimFactor, adjustedWidth);

        // Gap lengths in pixels become angles by dividing by the radius; the left gap moves the
        // start forward, and both gaps shorten the sweep.
        float trackThickness = (float) Math.toDegrees(left / trackRadius);
        float sweep = adjustedWidth * 360.0F - trackThickness - (float) Math.toDegrees(right / trackRadius);
        float startAngle = adjustedFraction * 360.0F + trackThickness;

        // Nothing is drawn when the gaps use up the whole segment.
        if (sweep > 0.0F) {
            paint.setAntiAlias(true);
            paint.setColor(color);
            paint.setStrokeWidth(strokeWidth);

            // Too short for an arc between two caps, so one cap is drawn at the sweep's midpoint,
            // since capAngle * capAlpha equals sweep / 2. The cap is shrunk by sweep / (2 *
            // capAngle).
            if (sweep < 2.0F * capAngle) {
                float capAlpha = sweep / (2.0F * capAngle);
                paint.setStyle(Paint.Style.FILL);
                drawScaledCap(canvas, paint, startAngle + capAngle * capAlpha, capRadius * 2.0F, strokeWidth, capAlpha);
            } else {
                RectF arcBounds = new RectF(-trackRadius, -trackRadius, trackRadius, trackRadius);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(roundedEnds ? Paint.Cap.ROUND : Paint.Cap.BUTT);
                // The arc is inset by capAngle at both ends so that the caps stay inside the
                // segment.
                canvas.drawArc(arcBounds, startAngle + capAngle, sweep - 2.0F * capAngle, false, paint);
                // Butt ends need explicitly drawn rounded caps at both inset ends.
                if (!roundedEnds && capRadius > 0.0F) {
                    paint.setStyle(Paint.Style.FILL);
                    drawCap(canvas, paint, startAngle + capAngle, capRadius * 2.0F, strokeWidth);
                    drawCap(canvas, paint, startAngle + sweep - capAngle, capRadius * 2.0F, strokeWidth);
                }
            }
        }
    }


    public final void drawCap(Canvas canvas, Paint paint, float startAngle, float sweep, float strokeWidth) {
        drawScaledCap(canvas, paint, startAngle, sweep, strokeWidth, 1.0F);
    }

    public final void drawScaledCap(Canvas canvas, Paint paint, float startAngle, float sweep, float strokeWidth, float scale) {
        // The width is limited to the current stroke, the corner radius shrinks in the same
        // proportion, and the radius is then capped at half the cap length.
        int minStrokeWidth = (int) Math.min(strokeWidth, this.strokeWidth);
        float maxRadius = (float) (this.capRadius * minStrokeWidth / this.strokeWidth);
        float minRadius = Math.min(sweep / 2.0F, maxRadius);
        RectF rect = new RectF((float) (-minStrokeWidth) / 2.0F, -sweep / 2.0F, (float) minStrokeWidth / 2.0F, sweep / 2.0F);
        canvas.save();
        // Moves to the track point at startAngle and turns there, so the rectangle's width lies
        // along the radius and its length along the arc.
        canvas.translate((float) (this.trackRadius * Math.cos(Math.toRadians(startAngle))), (float) (this.trackRadius * Math.sin(Math.toRadians(startAngle))));
        canvas.rotate(startAngle);
        canvas.scale(scale, scale);
        canvas.drawRoundRect(rect, minRadius, minRadius, paint);
        canvas.restore();
    }

    /**
     * Outer diameter, spec.h plus spec.i on each side; it serves as both the preferred width and
     * the preferred height.
     */
    public final int getSize() {
        CircularProgressIndicatorSpec circularProgressIndicatorSpec = (CircularProgressIndicatorSpec) spec;
        return circularProgressIndicatorSpec.h + circularProgressIndicatorSpec.i * 2;
    }
}
