/*
 * Gives a layout element four intrinsic-size queries that all default to ao3.a helpers. Each
 * helper gets this element, the scope, the measurable and one fixed dimension, so implementers
 * only have to supply b.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Layout element whose intrinsic sizes are computed by the default implementations in ao3.a.
 */
public interface ka3 extends at3.b {
    /**
     * w and s take a width and D and p take a height; each is fixed here to one ao3.a helper.
     */
    default int w(
            ft2 intrinsicMeasureScope,
            dt2 measurable,
            int width
    ) {
        return ao3.a.a(this, intrinsicMeasureScope, measurable, width);
    }

    default int D(
            ft2 intrinsicMeasureScope,
            dt2 measurable,
            int height
    ) {
        return ao3.a.c(this, intrinsicMeasureScope, measurable, height);
    }

    default int p(
            ft2 intrinsicMeasureScope,
            dt2 measurable,
            int height
    ) {
        return ao3.a.d(this, intrinsicMeasureScope, measurable, height);
    }

    default int s(
            ft2 intrinsicMeasureScope,
            dt2 measurable,
            int width
    ) {
        return ao3.a.b(this, intrinsicMeasureScope, measurable, width);
    }

    /**
     * The only abstract method: it measures with the constraints passed as one long.
     */
    jn3 b(
            @NotNull kn3 measureScope,
            @NotNull gn3 measurable,
            long constraints
    );
}
