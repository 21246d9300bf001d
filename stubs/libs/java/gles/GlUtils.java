// Stand-in for the VidEffects library's GL helpers, under the name the app's calls give them.
package gles;

import android.opengl.GLES20;

public final class GlUtils {
	/** A quad over the whole view: per vertex x, y, z, then texture u, v. */
	public static final float[] vertexData = {
			-1f, -1f, 0f, 0f, 0f,
			1f, -1f, 0f, 1f, 0f,
			-1f, 1f, 0f, 0f, 1f,
			1f, 1f, 0f, 1f, 1f,
	};
	/** The quad's two triangles. */
	public static final int[] indexData = {0, 1, 2, 2, 1, 3};

	private GlUtils() {
	}

	/** Compiles a shader of the given type; 0 when it does not compile. */
	public static int loadShader(int type, String source) {
		int shader = GLES20.glCreateShader(type);
		if (shader == 0) {
			return 0;
		}
		GLES20.glShaderSource(shader, source);
		GLES20.glCompileShader(shader);
		int[] compiled = new int[1];
		GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
		if (compiled[0] == 0) {
			GLES20.glDeleteShader(shader);
			return 0;
		}
		return shader;
	}
}
