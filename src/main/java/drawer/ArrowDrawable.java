package drawer;

import androidx.core.graphics.drawable.DrawableCompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import mathutil.MathHelper;

import styles.Styleables;

/**
 * Draws three bars that turn into an arrow as the progress goes from 0 to 1.
 */
public final class ArrowDrawable extends Drawable {
    public final Paint paint = new Paint();
    public float progress;
    /**
     * The size of the arrow head in pixel.
     */
    public final float arrowHeadSize;
    /**
     * The gap between the bars in pixel.
     */
    public float padding;
    /**
     * Derived from the bar thickness; trims the middle bar and shifts the arrow head bars.
     */
    public float arrowHeadOffset;
    /**
     * The length of the bars before they form an arrow, in pixel.
     */
    public final float minBarLength;
    /**
     * 0 and 1 are fixed directions, 2 mirrors in a right-to-left layout, 3 in a left-to-right one.
     */
    public final int direction;
    /**
     * The length of the middle bar once it forms the arrow, in pixel.
     */
    public final float barLength;
    /**
     * The intrinsic width and height in pixel.
     */
    public final int size;
    public boolean spin;
    public final Path path = new Path();

    /**
     * The final tilt of the arrow head bars: 45 degrees, in radians.
     */
    public static final float ARROW_HEAD_ANGLE = (float) Math.toRadians(45d);

    public ArrowDrawable(Context context) {
        direction = 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);

        // The index arguments below are positions in Styleables.arrowToggle, resolved against the
        // given default attribute and style.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(null,
                Styleables.arrowToggle, 2130903461, 2131886299);
        int color = typedArray.getColor(3, Color.TRANSPARENT);
        if (color != paint.getColor()) {
            paint.setColor(color);
            invalidateSelf();
        }
        float barThickness = typedArray.getDimension(7, 0);
        if (paint.getStrokeWidth() != barThickness) {
            paint.setStrokeWidth(barThickness);
            // Half the stroke projected at 45 degrees. For example, a 4px bar gives cos(45°) * 2 ≈
            // 1.41px.
            this.arrowHeadOffset = (float) (Math.cos(ARROW_HEAD_ANGLE) * (barThickness / 2.0f));
            invalidateSelf();
        }
        boolean enabled = typedArray.getBoolean(6, true);
        if (spin != enabled) {
            spin = enabled;
            invalidateSelf();
        }
        // Padding, minBarLength and arrowHeadSize are rounded to whole pixels; barLength is not.
        float gapSize = Math.round(typedArray.getDimension(5, 0));
        if (gapSize != padding) {
            padding = gapSize;
            invalidateSelf();
        }
        this.size = typedArray.getDimensionPixelSize(4, 0);
        this.minBarLength = Math.round(typedArray.getDimension(2, 0));
        this.arrowHeadSize = Math.round(typedArray.getDimension(0, 0));
        this.barLength = typedArray.getDimension(1, 0);
        typedArray.recycle();
    }

    public static float lerp(float a, float b, float t) {
        return MathHelper.combine(b, a, t, a);
    }

    @Override
    public final void draw(Canvas canvas) {
        final Rect bounds = getBounds();
        // Whether the arrow is mirrored for the direction and the current layout direction
        final boolean rtl = direction != 0
                && (direction == 1 || (direction != 3
                        ? DrawableCompat.getLayoutDirection(this) == 1
                        : DrawableCompat.getLayoutDirection(this) == 0));

        // Interpolated widths of arrow bars
        final float arrowBarLength = lerp(minBarLength,
                (float) Math.sqrt(arrowHeadSize * arrowHeadSize * 2), progress);
        final float middleBarLength = lerp(minBarLength, barLength, progress);

        // Interpolated cut at each end of the middle bar
        final float middleBarSize = Math.round(lerp(0, arrowHeadOffset, progress));

        // Interpolated rotation of the arrow head bars
        final float canvasRotate = lerp(0, ARROW_HEAD_ANGLE, progress);

        // Interpolated size of the canvas rotation
        final float canvasRotation = lerp(rtl ? 0 : -180, rtl ? 180 : 0, progress);

        // At progress 1 arrowBarLength is sqrt(2) * arrowHeadSize, so a bar tilted 45 degrees
        // spans arrowHeadSize on both axes. For example, 8px gives a bar of about 11.31px with
        // width and height 8.
        final float arrowWidth = Math.round(arrowBarLength * Math.cos(canvasRotate));
        final float arrowHeight = Math.round(arrowBarLength * Math.sin(canvasRotate));

        path.rewind();

        // Vertical offset of the top and bottom bars
        final float arrowHeadLength = lerp(paint.getStrokeWidth() + padding, -arrowHeadOffset, progress);
        // The path is built around the origin. The middle bar is shortened by middleBarSize at
        // each end so the stroke does not poke past the arrow tip.
        path.moveTo(middleBarSize - middleBarLength / 2f, 0);
        path.rLineTo(middleBarLength - middleBarSize * 2f, 0);

        path.moveTo(-middleBarLength / 2f, arrowHeadLength);
        path.rLineTo(arrowWidth, arrowHeight);

        path.moveTo(-middleBarLength / 2f, -arrowHeadLength);
        path.rLineTo(arrowWidth, -arrowHeight);

        path.close();

        // save and restore undo the translate and rotate, so the caller's canvas is left
        // unchanged.
        canvas.save();

        // Vertical position of the middle bar
        final float centerVertical = paint.getStrokeWidth() * 1.5f
                + padding + (int) (bounds.height() - 3 * paint.getStrokeWidth() - 2 * padding) / 4
                * 2;
        // The int cast followed by /4*2 uses integer division, which keeps the offset a whole,
        // even number of pixels. For example, height 24, stroke 2 and padding 3 give 3 + 3 +
        // 12/4*2 = 12.
        canvas.translate(bounds.centerX(), centerVertical);

        if (spin) {
            // canvasRotation runs from 0 to 180 in right-to-left and from -180 to 0 otherwise. The
            // sign flip keeps the spin direction mirrored.
            canvas.rotate(canvasRotation * (rtl ? -1 : 1));
        } else if (rtl) {
            // Keep the arrow pointing the same direction when not spinning
            canvas.rotate(180);
        }

        canvas.drawPath(path, paint);
        canvas.restore();
    }

    @Override
    public final int getIntrinsicWidth() {
        return size;
    }

    @Override
    public final int getIntrinsicHeight() {
        return size;
    }

    @Override
    public final void setAlpha(int alpha) {
        if (alpha != paint.getAlpha()) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        // Anti-aliased strokes on a transparent background only partly cover their pixels.
        return PixelFormat.TRANSLUCENT;
    }
}
