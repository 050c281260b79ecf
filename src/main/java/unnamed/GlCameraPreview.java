/*
 * Shows camera frames through an OpenGL ES 2 GLSurfaceView that draws only on request. p inflates
 * the view, installs a GlRenderer and adds the layout behind the parent's other children;
 * onSurfaceCreated then creates the vd2 renderer and a SurfaceTexture on its texture, and each new
 * frame requests a draw. onDrawFrame latches the frame, adds rotation and crop scaling to the
 * texture matrix, draws, and passes the frame to every listener. Work touching the renderer or
 * listeners is queued on the GL thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GlCameraPreview extends u50 implements zv1, b95 {
    /**
     * Exists only between onSurfaceCreated and release, both on the GL thread, which is why c and
     * d check it for null.
     */
    public vd2 textureRenderer;
    public SurfaceTexture surfaceTexture;
    public float scaleX = 1f;
    public float scaleY = 1f;
    /**
     * False until the first onSurfaceChanged and again after surfaceDestroyed, so the first size
     * after each new surface goes to f, later changes to h.
     */
    public boolean textureReady;
    /**
     * Copy-on-write so the GL thread can iterate while a removes listeners from another thread
     * without a ConcurrentModificationException.
     */
    public final Set<c95> listeners = new CopyOnWriteArraySet<>();
    public yv1 renderSource;
    public View rootView;

    public GlCameraPreview(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public SurfaceTexture i() {
        return surfaceTexture;
    }

    public GlRenderer createRenderer() {
        return new GlRenderer();
    }

    @Override
    public GLSurfaceView p(Context context, ViewGroup parent) {
        final ViewGroup view = (ViewGroup) LayoutInflater.from(context)
                .inflate(c05.cameraview_gl_view, parent, false);
        final GLSurfaceView glSurfaceView = view.findViewById(bz4.gl_surface_view);
        final GlRenderer renderer = createRenderer();
        // GLSurfaceView requires the client version before setRenderer, which starts the render
        // thread.
        glSurfaceView.setEGLContextClientVersion(2);
        glSurfaceView.setRenderer(renderer);
        // In this mode frames are drawn only after requestRender, which the frame-available
        // listener and e issue.
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        glSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceCreated(SurfaceHolder holder) {

            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                g();
                // The renderer is released on the GL thread because its GL objects belong to that
                // thread's context; textureReady is cleared so the next surface is treated as new.
                glSurfaceView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        renderer.release();
                    }
                });
                textureReady = false;
            }
        });
        // Index 0 places the preview beneath any children the parent already has.
        parent.addView(view, 0);
        rootView = view;
        return glSurfaceView;
    }

    @Override
    public void a(c95 listener) {
        listeners.remove(listener);
    }

    @Override
    public yv1 b() {
        return renderSource;
    }

    @Override
    public Class j() {
        return SurfaceTexture.class;
    }

    @Override
    public void c(yv1 source) {
        this.renderSource = source;
        if (n()) source.f(d, e);

        ((GLSurfaceView) m()).queueEvent(new Runnable() {
            @Override
            public void run() {
                if (textureRenderer != null) textureRenderer.e(source);
                for (c95 listener : listeners) {
                    listener.c(source);
                }
            }
        });
    }

    @Override
    public void d(c95 listener) {
        ((GLSurfaceView) m()).queueEvent(new Runnable() {
            @Override
            public void run() {
                // Added on the GL thread; if the renderer already exists the listener gets the
                // texture id at once, otherwise later from onSurfaceCreated's queued loop.
                // renderSource may still be null here if neither c nor onSurfaceCreated has run.
                listeners.add(listener);
                if (textureRenderer != null) {
                    final int textureId = textureRenderer.b().e();
                    listener.b(textureId);
                }
                listener.c(renderSource);
            }
        });
    }

    @Override
    public View k() {
        return rootView;
    }

    @Override
    public void e(final u50.b callback) {
        // All four sizes must be positive, which also keeps the ratios free of division by zero;
        // otherwise only the callback runs.
        if (f > 0 && g > 0 && d > 0 && e > 0) {
            // Calculate the aspect ratio of the preview and of the view
            qp aspectVideo = qp.j(d, e);
            qp aspectView = qp.j(f, g);
            float scaleX = 1, scaleY = 1;
            // Only one axis is scaled: if aspectVideo.m() is 1.5 and aspectView.m() is 1.0, scaleY
            // becomes 1.5 and scaleX stays 1, c turns true since 1.5 exceeds 1.02, and the stored
            // scaleY is about 0.667.
            if (aspectVideo.m() >= aspectView.m()) {
                scaleY = aspectVideo.m() / aspectView.m();
            } else {
                scaleX = aspectView.m() / aspectVideo.m();
            }

            c = scaleX > 1.02f || scaleY > 1.02f;

            // Store the scale that is applied to the texture coordinates when drawing.
            this.scaleX = 1f / scaleX;
            this.scaleY = 1f / scaleY;
            ((GLSurfaceView) m()).requestRender();
        }

        if (callback != null) {
            callback.a();
        }
    }

    @Override
    public void q() {
        super.q();
        listeners.clear();
    }

    @Override
    public void s() {
        super.s();
        ((GLSurfaceView) m()).onPause();
    }

    @Override
    public void t() {
        super.t();
        ((GLSurfaceView) m()).onResume();
    }

    @Override
    public boolean x() {
        return true;
    }

    public class GlRenderer implements GLSurfaceView.Renderer {

        @Override
        public void onDrawFrame(GL10 gl) {
            if (surfaceTexture == null || f <= 0 || g <= 0) {
                return;
            }
            // getTransformMatrix fills this same array in place, so the rotation and scaling below
            // act on the matrix the renderer draws with.
            final float[] matrix = textureRenderer.c();

            // Update the texture image, then read its transform matrix.
            surfaceTexture.updateTexImage();
            surfaceTexture.getTransformMatrix(matrix);

            // Add rotation to the texture matrix.
            if (h != 0) {
                // Translating to the texture center and back makes rotateM turn the coordinates by
                // h degrees around that center rather than around the corner.
                Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0);
                Matrix.rotateM(matrix, 0, h, 0, 0, 1);
                Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0);
            }

            // Apply scaling transformation to the texture matrix.
            if (o()) {
                // Centers the crop: with scaleX about 0.667 the offset is about 0.167, so sampling
                // spans 0.167 to 0.833 of the width.
                Matrix.translateM(matrix, 0, (1 - scaleX) / 2, (1 - scaleY) / 2, 0);
                Matrix.scaleM(matrix, 0, scaleX, scaleY, 1);
            }

            // Draw the frame.
            textureRenderer.a(surfaceTexture.getTimestamp() / 1000);

            //noinspection all
            for (c95 listener : listeners) {
                listener.a(surfaceTexture, h, scaleX, scaleY);
            }
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            // Update the viewport and the filter size.
            gl.glViewport(0, 0, width, height);
            renderSource.f(width, height);
            if (!textureReady) {
                f(width, height);
                textureReady = true;
            } else if (width != d || height != e) {
                h(width, height);
            }
        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            // Falls back to an a24 when c has not supplied a source before the surface exists, so
            // onSurfaceChanged can call renderSource.f.
            if (renderSource == null) renderSource = new a24();
            // Create the texture renderer.
            textureRenderer = new vd2();
            textureRenderer.e(renderSource);
            final int textureId = textureRenderer.b().e();
            // Bind a SurfaceTexture to the renderer's texture.
            surfaceTexture = new SurfaceTexture(textureId);
            ((GLSurfaceView) m()).queueEvent(new Runnable() {
                @Override
                public void run() {
                    //noinspection all
                    for (c95 listener : listeners) {
                        listener.b(textureId);
                    }
                }
            });
            // Each new camera frame asks for a draw, which is what drives onDrawFrame in the
            // on-request render mode.
            surfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
                @Override
                public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                    ((GLSurfaceView) m()).requestRender();
                }
            });
        }

        /**
         * Fields are nulled after release, so a second call does nothing; the frame listener is
         * detached first so no more draws are requested.
         */
        public void release() {
            if (surfaceTexture != null) {
                surfaceTexture.setOnFrameAvailableListener(null);
                surfaceTexture.release();
                surfaceTexture = null;
            }
            if (textureRenderer != null) {
                textureRenderer.d();
                textureRenderer = null;
            }
        }
    }
}
