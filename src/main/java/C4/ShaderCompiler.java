/*
 * GL ES 2.0 helpers for the thread that holds the current GL context. One compiles a shader and
 * reports failure as 0; the other turns a pending GL error into an exception.
 */
package C4;

import android.opengl.GLES20;
import android.util.Log;

/**
 * Compiles the editor's GL shaders.
 */
public final class ShaderCompiler {
    private ShaderCompiler() {
    }

    /** Returns the compiled shader, or 0 when it cannot be created or does not compile. */
    public static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        if (shader == 0) {
            return 0;
        }
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // A zero status means the compile failed. The log is read first because it belongs to the
        // shader that is deleted next.
        if (compiled[0] == 0) {
            Log.e("ShaderCompiler", "Could not compile shader " + type + ": " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    /** Throws when the last GL call failed. */
    public static void checkGlError(String op) {
        // glGetError returns one pending flag and clears it, so call this right after the
        // operation named by op.
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException(op + ": glError " + error);
        }
    }
}
