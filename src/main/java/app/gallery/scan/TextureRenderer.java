/*
 * Callers fill program, the handles and both buffers, then set the sizes. updateVertices rewrites
 * posVertices in place, and renderTexture draws whatever that buffer holds. The quad is refitted
 * only when updateVertices runs, which updateTextureSize triggers, so a new view size also needs a
 * call to updateVertices.
 */
package app.gallery.scan;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * Draws a texture as a quad that fills the GL view while keeping the image's aspect ratio. The
 * editor builds the program and the vertex buffers and hands them over through the fields.
 */
public final class TextureRenderer {
    /**
     * Pairs line up corner by corner with POS_VERTICES, with t running opposite to y, so texture
     * row t=0 lands at the top of the view.
     */
    public static final float[] TEX_VERTICES = {0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    public static final float[] POS_VERTICES = {-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};

    public int program;
    public int texSamplerHandle;
    public int texCoordHandle;
    public int positionHandle;
    public FloatBuffer texVertices;
    public FloatBuffer posVertices;
    public int viewWidth;
    public int viewHeight;
    public int texWidth;
    public int texHeight;

    public void updateTextureSize(int width, int height) {
        texWidth = width;
        texHeight = height;
        updateVertices();
    }

    /** The editor's listeners set the image size under this name. */
    public void setImageSize(int width, int height) {
        updateTextureSize(width, height);
    }

    /** Fits the quad to the view: letterboxed above and below, or pillarboxed at the sides. */
    public void updateVertices() {
        if (posVertices == null || viewWidth == 0 || viewHeight == 0 || texWidth == 0 || texHeight == 0) {
            return;
        }
        // Example: a 1080×1920 view (0.5625) and a 1920×1080 image (1.778) give relative 0.316.
        // That makes x 1 and y 0.316, so the image spans the full width with bars above and below.
        float relative = ((float) viewWidth / viewHeight) / ((float) texWidth / texHeight);
        float x = relative > 1.0f ? 1.0f / relative : 1.0f;
        float y = relative > 1.0f ? 1.0f : relative;
        // put advances the buffer's position, so it is reset to 0 for glVertexAttribPointer to
        // read from the first vertex.
        posVertices.put(new float[]{-x, -y, x, -y, -x, y, x, y}).position(0);
    }

    public void renderTexture(int texId) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glUseProgram(program);
        GLES20.glViewport(0, 0, viewWidth, viewHeight);
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, texVertices);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 0, posVertices);
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texId);
        GLES20.glUniform1i(texSamplerHandle, 0);
        // Clearing to opaque black first fills the bars that the quad leaves uncovered.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }
}
