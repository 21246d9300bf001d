/*
 * Draws video frames from the view's media player onto a GL surface. onSurfaceCreated uploads a
 * quad's vertex and index buffers, creates an external texture wrapped in a SurfaceTexture, hands
 * it to the player, prepares it once and starts playback. The SurfaceTexture's listener sets
 * frameAvailable, and onDrawFrame latches the newest frame and its transform under the lock on
 * this. Each draw then builds a program from the shaders, draws the quad and deletes the program.
 */
package app.video;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.view.Surface;

import com.sherazkhilji.videffects.view.VideoSurfaceView;

import gles.GlUtils;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class VideoRenderer implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {

    /**
     * Null until onSurfaceCreated; onDrawFrame only touches it once frameAvailable is set, which
     * only its own registered listener does.
     */
    public SurfaceTexture surfaceTexture;
    public final VideoSurfaceView view;
    /**
     * Index 0 holds the vertex buffer and index 1 the index buffer; both are filled in
     * onSurfaceCreated and rebound on every draw.
     */
    public final int[] bufferIds;
    /**
     * Two names are generated but only index 0 is used, as the texture the SurfaceTexture writes
     * video frames into.
     */
    public final int[] textureIds;
    /**
     * Identity from the constructor until the first frame is latched, so draws before any video
     * use an untransformed quad.
     */
    public final float[] stMatrix;
    public final float[] mvpMatrix;
    public final int[] linkStatus;
    /**
     * Written by onFrameAvailable and read and cleared in onDrawFrame, both under the lock on
     * this.
     */
    public boolean frameAvailable;
    public boolean prepared;

    public VideoRenderer(VideoSurfaceView view) {
        this.view = view;
        this.bufferIds = new int[2];
        this.textureIds = new int[2];
        this.stMatrix = new float[16];
        this.mvpMatrix = new float[16];
        this.linkStatus = new int[1];
        this.frameAvailable = false;
        this.prepared = false;
        Matrix.setIdentityM(stMatrix, 0);
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        // Only the latch is locked, so a frame arriving during the draw just sets the flag for the
        // next frame.
        synchronized (this) {
            if (frameAvailable) {
                surfaceTexture.updateTexImage();
                surfaceTexture.getTransformMatrix(stMatrix);
                frameAvailable = false;
            }
        }
        GLES20.glClearColor(0.0F, 1.0F, 0.0F, 1.0F);
        GLES20.glClear(16640);
        Matrix.setIdentityM(mvpMatrix, 0);
        // A fresh program is compiled, linked and deleted on every draw; if creation returns 0 the
        // shader steps are skipped.
        int program = GLES20.glCreateProgram();
        if (program != 0) {
            // Drawing requires view.effect to be non-null; otherwise every frame throws.
            if (view.effect == null) {
                throw new IllegalStateException("Effect is not applied");
            }
            int vertexShader = GlUtils.loadShader(35633,
                    "uniform mat4 uMVPMatrix;\nuniform mat4 uSTMatrix;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\nvoid main() {\n  gl_Position = uMVPMatrix * aPosition;\n  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n}\n");
            GLES20.glAttachShader(program, vertexShader);
            GLES20.glDeleteShader(vertexShader);
            if (view.effect == null) {
                throw new IllegalStateException("Effect is not applied");
            }
            int fragmentShader = GlUtils.loadShader(35632,
                    "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 vTextureCoord;\nuniform samplerExternalOES sTexture;\nvoid main() {\n  gl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n");
            GLES20.glAttachShader(program, fragmentShader);
            GLES20.glDeleteShader(fragmentShader);
            GLES20.glLinkProgram(program);
            // A link status other than 1 deletes the program, and the draw continues with program
            // 0.
            GLES20.glGetProgramiv(program, 35714, linkStatus, 0);
            if (linkStatus[0] != 1) {
                GLES20.glGetProgramInfoLog(program);
                GLES20.glDeleteProgram(program);
                program = 0;
            }
        }
        int positionLocation = GLES20.glGetAttribLocation(program, "aPosition");
        int textureCoordLocation = GLES20.glGetAttribLocation(program, "aTextureCoord");
        int stMatrixLocation = GLES20.glGetUniformLocation(program, "uSTMatrix");
        int mvpMatrixLocation = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        GLES20.glGetUniformLocation(program, "sTexture");
        GLES20.glUseProgram(program);
        GLES20.glUniformMatrix4fv(stMatrixLocation, 1, false, stMatrix, 0);
        GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, mvpMatrix, 0);
        GLES20.glBindBuffer(34962, bufferIds[0]);
        GLES20.glBindBuffer(34963, bufferIds[1]);
        // Each vertex holds 3 position floats followed by 2 texture coordinate floats
        GLES20.glEnableVertexAttribArray(positionLocation);
        // The stride of 20 is 5 floats of 4 bytes, and the texture coordinates start at offset 12,
        // after 3 position floats.
        GLES20.glVertexAttribPointer(positionLocation, 3, 5126, false, 20, 0);
        GLES20.glEnableVertexAttribArray(textureCoordLocation);
        GLES20.glVertexAttribPointer(textureCoordLocation, 2, 5126, false, 20, 12);
        // Six indices draw the quad as two triangles, matching the 24-byte index buffer of 4-byte
        // ints.
        GLES20.glDrawElements(4, 6, 5125, 0);
        GLES20.glDrawElements(4, 6, 5125, 0);
        GLES20.glFinish();
        // Deleted only after glFinish, so the draw has completed first.
        GLES20.glDeleteProgram(program);
    }

    @Override
    public final synchronized void onFrameAvailable(SurfaceTexture texture) {
        frameAvailable = true;
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {}

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glGenBuffers(2, bufferIds, 0);
        GLES20.glBindBuffer(34962, bufferIds[0]);
        // 80 bytes is 20 floats, which is 4 vertices of 5 floats each.
        FloatBuffer vertexBuffer = ByteBuffer.allocateDirect(80).order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertexBuffer.put(GlUtils.vertexData);
        // The put calls leave the position at the end, so it is rewound for glBufferData to read
        // from the start.
        vertexBuffer.position(0);
        GLES20.glBufferData(34962, 80, vertexBuffer, 35048);
        GLES20.glBindBuffer(34963, bufferIds[1]);
        // 24 bytes holds the 6 int indices each draw uses.
        IntBuffer indexBuffer = ByteBuffer.allocateDirect(24).order(ByteOrder.nativeOrder()).asIntBuffer();
        indexBuffer.put(GlUtils.indexData);
        indexBuffer.position(0);
        GLES20.glBufferData(34963, 24, indexBuffer, 35048);
        GLES20.glGenTextures(2, textureIds, 0);
        GLES20.glBindTexture(36197, textureIds[0]);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
        GLES20.glEnable(3042);
        GLES20.glBlendFunc(770, 771);
        (surfaceTexture = new SurfaceTexture(textureIds[0])).setOnFrameAvailableListener(this);
        Surface surface = new Surface(surfaceTexture);
        view.mediaPlayer.setSurface(surface);
        view.mediaPlayer.setScreenOnWhilePlaying(true);
        // The local Surface wrapper is released once it has been handed to the player.
        surface.release();
        // prepare runs at most once across surface re-creations. prepared is set only after a
        // successful prepare; after an IOException playback is not started.
        if (!prepared) {
            try {
                view.mediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            prepared = true;
        }
        synchronized (this) {
            // Cleared before start so the first draw does not latch a frame flagged before
            // playback began.
            frameAvailable = false;
        }
        // Runs on every surface creation once a prepare has succeeded.
        view.mediaPlayer.start();
    }
}
