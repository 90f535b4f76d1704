/*
 * Setting the image, the crop mode or the view size all lead to setupLayout. That method first
 * rebuilds the matrix through updateMatrix, then places frameRect, either restored from
 * cachedFrameRect or freshly centred inside imageRect. Touches are hit-tested against the corners
 * and the interior, then move or resize frameRect within imageRect and copy the result into
 * cachedFrameRect. crop later reads frameRect, imageRect, angle and the offsets to cut the same
 * region out of a freshly decoded source.
 */
package igallery.launcher.ios.photos.iphotogallery.gallery.simplecrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ui.crop.CropMode;

/**
 * Shows an image fitted to the view with a crop frame over it. The frame follows the crop mode's
 * aspect ratio (or none in FREE mode); a drag inside the frame moves it and a drag at a corner
 * resizes it. Loading and cropping run on {@link #executor} and report back on the main thread.
 */
public class CropImageView extends View {

    /** Told when an image load started with ImageLoadTask ends. */
    public interface LoadCallback {
        void onSuccess();

        void onError(Throwable e);
    }

    /** Told the cropped image when a crop started with CropLoadTask ends. */
    public interface CropCallback {
        void onSuccess(Bitmap cropped);

        void onError(Throwable e);
    }

    /**
     * The part of the frame the current gesture holds, picked on ACTION_DOWN by handleAt and
     * cleared when the gesture ends.
     */
    private static final int HANDLE_NONE = 0;
    private static final int HANDLE_MOVE = 1;
    private static final int HANDLE_LEFT_TOP = 2;
    private static final int HANDLE_RIGHT_TOP = 3;
    private static final int HANDLE_LEFT_BOTTOM = 4;
    private static final int HANDLE_RIGHT_BOTTOM = 5;
    /** Longest side the crop task decodes the source at. */
    private static final int MAX_SOURCE_SIZE = 4096;

    /**
     * A single thread, so queued loads and crops run one at a time in the order they were
     * submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Posts results back to the main looper, because views and any callback that touches them must
     * run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * FREE gives ratio 0, so the first frame takes the image's full shown size, times
     * initialFrameScale.
     */
    public CropMode cropMode = CropMode.FREE;
    /** Width to height of the frame in CUSTOM mode. */
    public float customRatio = 1.0f;
    /** Shift of the crop area, in view pixels, that a crop adds to the frame shown. */
    public int offsetX;
    /**
     * Read only by crop, which adds them to frameRect's left and top before scaling to source
     * pixels. Drawing and touch handling ignore both offsets.
     */
    public int offsetY;
    /**
     * While true, onDraw paints only the bitmap and onTouchEvent refuses touches, so no overlay,
     * frame or handles show and the frame cannot be dragged.
     */
    public boolean animating;
    /** Rotation of the image in degrees, and its vertical shift in view pixels. */
    public float angle;
    /**
     * angle and translateY feed only updateMatrix, so a change shows after updateMatrix or
     * setupLayout runs. setImageBitmap resets both to 0.
     */
    public float translateY;
    /** Frame to keep at the next layout; null lays the frame out afresh. */
    public RectF cachedFrameRect;
    /**
     * Last size from onSizeChanged. It is 0 until the first layout, which makes setupLayout and
     * updateMatrix return early, so an image set before layout is fitted only once the size
     * arrives.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * Used only when a frame is laid out afresh; a cached frame keeps its size.
     */
    public float initialFrameScale = 1.0f;
    /**
     * Null disables drawing, touches and layout; it is also the image whose size and rotation
     * define imageRect.
     */
    public Bitmap bitmap;
    /**
     * Maps bitmap pixels to view pixels. imageRect is the bitmap's bounds sent through it, and
     * frameRect lives in those same view coordinates.
     */
    public final Matrix matrix = new Matrix();
    public final RectF imageRect = new RectF();
    public final RectF frameRect = new RectF();

    /**
     * Turns dp into pixels for the stroke, the handle dots, the touch radius and the minimum frame
     * size.
     */
    private final float density;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path overlayPath = new Path();
    private int handle = HANDLE_NONE;
    /**
     * Pointer position at the previous event; a move uses the delta from it. It is updated on
     * every MOVE even when moveFrame clamped the delta, so the frame stops at an edge instead of
     * catching up later.
     */
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    /**
     * Stroke width and, later, radii and sizes scale by density; the frame stroke is 2dp, for
     * example 6 pixels on a density-3 screen.
     */
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        overlayPaint.setColor(0xAA000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        handlePaint.setColor(Color.WHITE);
    }

    /**
     * Clears the cache so the new ratio applies; otherwise setupLayout would restore the old frame
     * shape. With no bitmap or before layout, setupLayout does nothing and the frame is made
     * later.
     */
    public void setCropMode(CropMode mode) {
        cropMode = mode;
        cachedFrameRect = null;
        setupLayout(viewWidth, viewHeight);
        invalidate();
    }

    /** Picks the crop mode by its numeric code (CropMode.value). */
    public void setCropMode(int value) {
        setCropMode(CropMode.of(value));
    }

    /** Size of the first frame against the image, 0.01 to 1; other values give 1. */
    public void setInitialFrameScale(float scale) {
        // For example 0.8 is kept, while 0, 0.005 or 1.5 become 1. The current frame is not
        // rebuilt here.
        initialFrameScale = scale >= 0.01f && scale <= 1.0f ? scale : 1.0f;
    }

    /**
     * Resets rotation, shift and cached frame so a new image starts fitted and centred. The
     * reference is stored as given.
     */
    public void setImageBitmap(Bitmap image) {
        bitmap = image;
        angle = 0.0f;
        translateY = 0.0f;
        cachedFrameRect = null;
        setupLayout(viewWidth, viewHeight);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        cachedFrameRect = null;
        setupLayout(w, h);
    }

    /** Width over height of the image as shown, after its rotation. */
    private float imageRatio() {
        // Counts quarter turns by rounding: 90 and 270 swap width and height, 0 and 180 do not,
        // and 45 rounds to one turn. For example, a 4000×3000 bitmap at 90 gives 3000/4000 = 0.75.
        // Requires a non-null bitmap.
        boolean turned = Math.round(angle / 90.0f) % 2 != 0;
        float w = turned ? bitmap.getHeight() : bitmap.getWidth();
        float h = turned ? bitmap.getWidth() : bitmap.getHeight();
        return w / h;
    }

    /** Width over height the frame must keep, or 0 when free. */
    public float frameRatio() {
        // Callers treat any value not above 0 as no constraint, so a customRatio of 0 or below
        // also frees the frame. Modes not listed here, including CIRCLE and CIRCLE_SQUARE, get 1,
        // a square frame; FIT_IMAGE with no bitmap also gets 1.
        switch (cropMode) {
            case FIT_IMAGE:
                return bitmap == null ? 1.0f : imageRatio();
            case RATIO_4_3:
                return 4.0f / 3.0f;
            case RATIO_3_4:
                return 3.0f / 4.0f;
            case RATIO_16_9:
                return 16.0f / 9.0f;
            case RATIO_9_16:
                return 9.0f / 16.0f;
            case FREE:
                return 0.0f;
            case CUSTOM:
                return customRatio;
            default:
                return 1.0f;
        }
    }

    /** Fits the image into a view of the given size and lays out the crop frame over it. */
    public void setupLayout(int width, int height) {
        // A width or height of 0 means the view is not laid out yet; onSizeChanged calls this
        // again once it is.
        if (bitmap == null || width == 0 || height == 0) {
            return;
        }
        // Must run first, because a fresh frame is sized from imageRect, which updateMatrix
        // recomputes.
        updateMatrix();
        // A cached frame is reused as it stands even if imageRect has moved, which is why
        // setCropMode, setImageBitmap and onSizeChanged clear the cache before calling here.
        if (cachedFrameRect != null) {
            frameRect.set(cachedFrameRect);
        } else {
            float ratio = frameRatio();
            float w = imageRect.width();
            float h = imageRect.height();
            // Fits the largest box of the ratio inside the image. A 1000×500 image (2.0) with 4:3
            // keeps h 500 and sets w to 666.7; a 500×1000 image with 16:9 keeps w 500 and sets h
            // to 281.25.
            if (ratio > 0) {
                if (w / h > ratio) {
                    w = h * ratio;
                } else {
                    h = w / ratio;
                }
            }
            // Shrinks both sides alike, keeping the ratio and the centre; for example scale 0.8
            // turns 666.7×500 into 533.3×400.
            w *= initialFrameScale;
            h *= initialFrameScale;
            frameRect.set(imageRect.centerX() - w / 2, imageRect.centerY() - h / 2, imageRect.centerX() + w / 2, imageRect.centerY() + h / 2);
            // Stored as a copy, so drags that change frameRect do not change the cache until
            // onTouchEvent stores a new copy.
            cachedFrameRect = new RectF(frameRect);
        }
        invalidate();
    }

    /** Rebuilds the image matrix from the view size, angle and translateY. */
    public void updateMatrix() {
        if (bitmap == null || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        // shownWidth fits the rotated image in the view. For a 1080×1920 view and a 4000×3000
        // image at angle 0, ratio is 1.333, min(1080, 2560) is 1080 and scale is 0.27, so the
        // image shows at 1080×810.
        float ratio = imageRatio();
        float shownWidth = Math.min(viewWidth, viewHeight * ratio);
        boolean turned = Math.round(angle / 90.0f) % 2 != 0;
        float scale = shownWidth / (turned ? bitmap.getHeight() : bitmap.getWidth());
        // The order matters. Centring the bitmap on the origin makes rotation and scaling pivot on
        // its middle, and the last translate moves that middle to the view centre, shifted down by
        // translateY.
        matrix.reset();
        matrix.postTranslate(-bitmap.getWidth() / 2.0f, -bitmap.getHeight() / 2.0f);
        matrix.postRotate(angle);
        matrix.postScale(scale, scale);
        matrix.postTranslate(viewWidth / 2.0f, viewHeight / 2.0f + translateY);
        // imageRect becomes the bounding box of the transformed bitmap in view pixels, which
        // matches the shown image exactly when the angle is a multiple of 90.
        imageRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(imageRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        if (animating) {
            return;
        }
        overlayPath.reset();
        // EVEN_ODD leaves the area inside both the image rect and the frame shape unfilled, so the
        // dimming covers only the image outside the frame.
        overlayPath.setFillType(Path.FillType.EVEN_ODD);
        overlayPath.addRect(imageRect, Path.Direction.CW);
        // Circle modes cut a circle as wide as the frame out of the overlay, and the rectangular
        // outline is still drawn around it.
        boolean circle = cropMode == CropMode.CIRCLE || cropMode == CropMode.CIRCLE_SQUARE;
        if (circle) {
            overlayPath.addCircle(frameRect.centerX(), frameRect.centerY(), frameRect.width() / 2, Path.Direction.CW);
        } else {
            overlayPath.addRect(frameRect, Path.Direction.CW);
        }
        canvas.drawPath(overlayPath, overlayPaint);
        canvas.drawRect(frameRect, framePaint);
        if (circle) {
            canvas.drawCircle(frameRect.centerX(), frameRect.centerY(), frameRect.width() / 2, framePaint);
        }
        // Corner dots are 6dp in radius; the touch zone in handleAt is 24dp, four times larger.
        float r = 6 * density;
        canvas.drawCircle(frameRect.left, frameRect.top, r, handlePaint);
        canvas.drawCircle(frameRect.right, frameRect.top, r, handlePaint);
        canvas.drawCircle(frameRect.left, frameRect.bottom, r, handlePaint);
        canvas.drawCircle(frameRect.right, frameRect.bottom, r, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on DOWN means the rest of that gesture is not delivered to this view.
        if (bitmap == null || animating) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A DOWN outside the frame and its corner zones returns false, so that gesture's
                // later events are not delivered here.
                handle = handleAt(x, y);
                lastX = x;
                lastY = y;
                return handle != HANDLE_NONE;
            case MotionEvent.ACTION_MOVE:
                if (handle == HANDLE_MOVE) {
                    moveFrame(x - lastX, y - lastY);
                } else if (handle != HANDLE_NONE) {
                    resizeFrame(x, y);
                }
                lastX = x;
                lastY = y;
                // Refreshes the cache after each move, so a setupLayout call that does not clear
                // the cache keeps the dragged frame.
                cachedFrameRect = new RectF(frameRect);
                invalidate();
                return true;
            // UP, CANCEL and any other action end the gesture.
            default:
                handle = HANDLE_NONE;
                return true;
        }
    }

    /**
     * Corners are tested in a fixed order, so on a frame narrower than 48dp, where zones overlap,
     * a touch near two corners picks the earlier one (left-top first). The interior counts as a
     * move only after every corner misses.
     */
    private int handleAt(float x, float y) {
        float radius = 24 * density;
        if (Math.hypot(x - frameRect.left, y - frameRect.top) < radius) return HANDLE_LEFT_TOP;
        if (Math.hypot(x - frameRect.right, y - frameRect.top) < radius) return HANDLE_RIGHT_TOP;
        if (Math.hypot(x - frameRect.left, y - frameRect.bottom) < radius) return HANDLE_LEFT_BOTTOM;
        if (Math.hypot(x - frameRect.right, y - frameRect.bottom) < radius) return HANDLE_RIGHT_BOTTOM;
        return frameRect.contains(x, y) ? HANDLE_MOVE : HANDLE_NONE;
    }

    private void moveFrame(float dx, float dy) {
        // Clamps the delta so the frame stays inside imageRect. For example, a frame 10px from the
        // image's left edge dragged 30px left moves only 10px.
        dx = Math.max(imageRect.left - frameRect.left, Math.min(imageRect.right - frameRect.right, dx));
        dy = Math.max(imageRect.top - frameRect.top, Math.min(imageRect.bottom - frameRect.bottom, dy));
        frameRect.offset(dx, dy);
    }

    /** Moves the dragged corner to (x, y) within the image, keeping the opposite corner and the ratio. */
    private void resizeFrame(float x, float y) {
        // The dragged corner decides which sides move; the opposite corner stays fixed as the
        // anchor.
        boolean left = handle == HANDLE_LEFT_TOP || handle == HANDLE_LEFT_BOTTOM;
        boolean top = handle == HANDLE_LEFT_TOP || handle == HANDLE_RIGHT_TOP;
        float anchorX = left ? frameRect.right : frameRect.left;
        float anchorY = top ? frameRect.bottom : frameRect.top;
        x = Math.max(imageRect.left, Math.min(imageRect.right, x));
        y = Math.max(imageRect.top, Math.min(imageRect.bottom, y));
        float min = 48 * density;
        // Only distances are used, and the frame is rebuilt on the dragged side of the anchor, so
        // dragging past the anchor does not flip it. Each side is at least 48dp.
        float w = Math.max(min, Math.abs(x - anchorX));
        float h = Math.max(min, Math.abs(y - anchorY));
        float ratio = frameRatio();
        // w becomes the larger of the dragged width and the width the dragged height implies,
        // capped by the room left beside the anchor. At density 1 with ratio 1 and anchor
        // (100,100), dragging the right-bottom corner to (300,250) in an image that ends at x 400
        // and y 220 clamps y to 220. That gives w = min(max(200,120), min(300,120)) = 120 and h =
        // 120.
        if (ratio > 0) {
            float maxW = left ? anchorX - imageRect.left : imageRect.right - anchorX;
            float maxH = top ? anchorY - imageRect.top : imageRect.bottom - anchorY;
            w = Math.min(Math.max(w, h * ratio), Math.min(maxW, maxH * ratio));
            h = w / ratio;
        }
        frameRect.set(left ? anchorX - w : anchorX, top ? anchorY - h : anchorY, left ? anchorX : anchorX + w, top ? anchorY : anchorY + h);
    }

    /**
     * Decodes the source again at up to MAX_SOURCE_SIZE and cuts out the part under the frame
     * (moved by offsetX and offsetY); CIRCLE mode clears the corners outside the circle. Runs on
     * the executor.
     */
    public Bitmap crop(Uri source) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size, so the source is never decoded in full just to
        // measure it.
        options.inJustDecodeBounds = true;
        try (InputStream in = getContext().getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        // Doubles the sample size until the longest side fits. A 10000-pixel side gives 10000 then
        // 5000, both over 4096, then 2500, so inSampleSize ends at 4. If the bounds pass failed,
        // the sizes are -1 and the loop ends at once.
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SOURCE_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap full;
        // The stream is opened again because the bounds pass already consumed the first one.
        try (InputStream in = getContext().getContentResolver().openInputStream(source)) {
            full = BitmapFactory.decodeStream(in, null, options);
        }
        if (full == null) {
            throw new IllegalStateException("Cannot decode " + source);
        }
        // Rotates the decode by the view's angle so its pixels line up with imageRect, which is
        // the bounding box of the same rotation.
        if (angle % 360 != 0) {
            Matrix rotation = new Matrix();
            rotation.postRotate(angle);
            full = Bitmap.createBitmap(full, 0, 0, full.getWidth(), full.getHeight(), rotation, true);
        }
        // Source pixels per view pixel on each axis. A 4000-wide decode shown 1080 wide gives
        // 3.70, so a frame edge 100 view pixels in from the image's edge lands at source column
        // 370.
        float scaleX = full.getWidth() / imageRect.width();
        float scaleY = full.getHeight() / imageRect.height();
        int left = Math.round((frameRect.left + offsetX - imageRect.left) * scaleX);
        int top = Math.round((frameRect.top + offsetY - imageRect.top) * scaleY);
        // These clamps keep the rectangle inside the bitmap and at least 1×1, since
        // Bitmap.createBitmap throws for an area outside it or of zero size.
        left = Math.max(0, Math.min(full.getWidth() - 1, left));
        top = Math.max(0, Math.min(full.getHeight() - 1, top));
        int width = Math.max(1, Math.min(full.getWidth() - left, Math.round(frameRect.width() * scaleX)));
        int height = Math.max(1, Math.min(full.getHeight() - top, Math.round(frameRect.height() * scaleY)));
        Bitmap cropped = Bitmap.createBitmap(full, left, top, width, height);
        // Only CIRCLE gets a round mask; CIRCLE_SQUARE, though drawn with a circle, returns the
        // rectangular cut.
        if (cropMode != CropMode.CIRCLE) {
            return cropped;
        }
        // Draws an opaque oval filling the new bitmap, then SRC_IN keeps the crop's pixels only
        // inside it, leaving the corners transparent. A non-square crop yields an ellipse.
        Bitmap round = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(round);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawOval(new RectF(0, 0, width, height), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(cropped, 0, 0, paint);
        return round;
    }
}
