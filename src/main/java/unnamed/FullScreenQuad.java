/*
 * Gives kd2 a vertex buffer of four 2D points spanning -1 to 1 on both axes and draws it with one
 * glDrawArrays call, bracketed by zm1.b calls.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

public class FullScreenQuad extends kd2 {
    /**
     * Eight floats forming four x,y pairs, one pair per vertex.
     */
    public static final float[] QUAD_VERTICES = {-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};
    public static final Companion Companion = new Companion(null);
    public FloatBuffer vertexBuffer;

    public FullScreenQuad() {
        FloatBuffer buffer = z10.b(QUAD_VERTICES.length);
        buffer.put(QUAD_VERTICES);
        // put left the position at 8; clear resets it to 0 and the limit to capacity without
        // erasing data, so reads start at the first vertex.
        buffer.clear();
        Unit unit = Unit.INSTANCE;
        this.vertexBuffer = buffer;
    }

    @Override
    public void a() {
        zm1.b("glDrawArrays start");
        // Draws from vertex 0, with the mode from pd2.o() and the count from f().
        GLES20.glDrawArrays(pd2.o(), 0, f());
        zm1.b("glDrawArrays end");
    }

    @Override
    public FloatBuffer d() {
        return this.vertexBuffer;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }
}
