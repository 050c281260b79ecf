/*
 * Returns the point for a keyframe at progress f. It uses the keyframe's start value when there is
 * no path, the value callback's result when it gives one, and otherwise the point at fraction f of
 * the path length. The same PointF instance is returned on each path-based call, so a caller
 * keeping it sees it change.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathKeyframeAnimator extends q53 {
    public final PointF point = new PointF();
    public final float[] pointBuffer = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();
    public rc4 lastPath;

    public PathKeyframeAnimator(List list) {
        super(list);
    }

    @Override
    public PointF i(p53 keyframe, float f) {
        rc4 pathKeyframe = (rc4) keyframe;
        Path path = pathKeyframe.j();
        if (path == null) {
            return (PointF) keyframe.b;
        }
        li3 valueCallback = this.e;
        if (valueCallback != null) {
            PointF pointF = (PointF) valueCallback.b(pathKeyframe.g, pathKeyframe.h, pathKeyframe.b, pathKeyframe.c, e(), f, f());
            if (pointF != null) {
                return pointF;
            }
        }
        // The PathMeasure is rebuilt only when the keyframe object differs from the last one
        // measured.
        if (this.lastPath != pathKeyframe) {
            this.pathMeasure.setPath(path, false);
            this.lastPath = pathKeyframe;
        }
        PathMeasure pathMeasure = this.pathMeasure;
        // Example: a path of length 200 at f 0.25 gives the position at distance 50; the tangent
        // is not requested.
        pathMeasure.getPosTan(pathMeasure.getLength() * f, this.pointBuffer, null);
        PointF pointF2 = this.point;
        float[] position = this.pointBuffer;
        pointF2.set(position[0], position[1]);
        return this.point;
    }
}
