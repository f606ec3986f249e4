// Stand-in for the image-cropper library's CropImageView (its aspect-ratio setter is reached
// under the shrunk name a(x, y)): shows a bitmap fitted in the view under a crop rectangle that
// is moved by dragging inside it and resized by dragging its edges or corners, optionally locked
// to an aspect ratio. getCroppedImage cuts that rectangle out of the bitmap.
package com.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A single View that draws the bitmap and dims and outlines the crop itself, unlike the cropper
 * library's CropImageView, a FrameLayout that holds an image view under a separate crop overlay
 * view. a(x, y) accepts zero or negative values here, giving an infinite or negative ratio, while
 * the library rejects them with an IllegalArgumentException.
 */
public class CropImageView extends View {
    private static final int LEFT = 1, TOP = 2, RIGHT = 4, BOTTOM = 8, MOVE = 16;

    private Bitmap bitmap;
    /** The crop rectangle in bitmap pixels. */
    private final RectF crop = new RectF();
    private boolean fixedAspectRatio;
    private int aspectX = 1;
    private int aspectY = 1;
    private int dragEdges;
    private float lastX;
    private float lastY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetCrop();
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        resetCrop();
    }

    /** Sets the aspect ratio, x wide to y high, used while the ratio is fixed. */
    public void a(int x, int y) {
        aspectX = x;
        aspectY = y;
        if (fixedAspectRatio) resetCrop();
    }

    public Bitmap getCroppedImage() {
        Rect r = new Rect();
        crop.round(r);
        r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, r.left, r.top, Math.max(1, r.width()), Math.max(1, r.height()));
    }

    /** The largest rectangle of the current ratio (or the whole bitmap when free), centred. */
    private void resetCrop() {
        if (bitmap == null) return;
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        if (fixedAspectRatio) {
            float ratio = (float) aspectX / aspectY;
            if (w / h > ratio) w = h * ratio; else h = w / ratio;
        }
        float left = (bitmap.getWidth() - w) / 2;
        float top = (bitmap.getHeight() - h) / 2;
        crop.set(left, top, left + w, top + h);
        invalidate();
    }

    private float scale() {
        return Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || getWidth() == 0) return;
        float s = scale();
        canvas.save();
        canvas.translate((getWidth() - bitmap.getWidth() * s) / 2, (getHeight() - bitmap.getHeight() * s) / 2);
        canvas.scale(s, s);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // Dim what lies outside the crop, then outline it.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, bitmap.getWidth(), crop.top, paint);
        canvas.drawRect(0, crop.bottom, bitmap.getWidth(), bitmap.getHeight(), paint);
        canvas.drawRect(0, crop.top, crop.left, crop.bottom, paint);
        canvas.drawRect(crop.right, crop.top, bitmap.getWidth(), crop.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 / s);
        paint.setColor(0xFFFFFFFF);
        canvas.drawRect(crop, paint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || getWidth() == 0) return false;
        float s = scale();
        float x = (event.getX() - (getWidth() - bitmap.getWidth() * s) / 2) / s;
        float y = (event.getY() - (getHeight() - bitmap.getHeight() * s) / 2) / s;
        float slop = 24 * getResources().getDisplayMetrics().density / s;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragEdges = 0;
                boolean acrossY = y > crop.top - slop && y < crop.bottom + slop;
                boolean acrossX = x > crop.left - slop && x < crop.right + slop;
                if (acrossY && Math.abs(x - crop.left) < slop) dragEdges |= LEFT;
                else if (acrossY && Math.abs(x - crop.right) < slop) dragEdges |= RIGHT;
                if (acrossX && Math.abs(y - crop.top) < slop) dragEdges |= TOP;
                else if (acrossX && Math.abs(y - crop.bottom) < slop) dragEdges |= BOTTOM;
                if (dragEdges == 0 && crop.contains(x, y)) dragEdges = MOVE;
                lastX = x;
                lastY = y;
                return dragEdges != 0;
            case MotionEvent.ACTION_MOVE:
                if (dragEdges != 0) drag(x - lastX, y - lastY, Math.min(2 * slop, Math.min(bitmap.getWidth(), bitmap.getHeight())));
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                dragEdges = 0;
                return true;
        }
    }

    private void drag(float dx, float dy, float min) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (dragEdges == MOVE) {
            crop.offset(Math.max(-crop.left, Math.min(dx, w - crop.right)), Math.max(-crop.top, Math.min(dy, h - crop.bottom)));
            return;
        }
        if ((dragEdges & LEFT) != 0) crop.left = Math.max(0, Math.min(crop.left + dx, crop.right - min));
        if ((dragEdges & RIGHT) != 0) crop.right = Math.min(w, Math.max(crop.right + dx, crop.left + min));
        if ((dragEdges & TOP) != 0) crop.top = Math.max(0, Math.min(crop.top + dy, crop.bottom - min));
        if ((dragEdges & BOTTOM) != 0) crop.bottom = Math.min(h, Math.max(crop.bottom + dy, crop.top + min));
        if (!fixedAspectRatio) return;
        // Restore the ratio from the dragged side, then shrink toward the fixed corner until the
        // rectangle fits the bitmap again.
        float ratio = (float) aspectX / aspectY;
        float cw = crop.width();
        float ch = crop.height();
        if ((dragEdges & (LEFT | RIGHT)) != 0) ch = cw / ratio; else cw = ch * ratio;
        float anchorX = (dragEdges & LEFT) != 0 ? crop.right : crop.left;
        float anchorY = (dragEdges & TOP) != 0 ? crop.bottom : crop.top;
        float room = Math.min(1, Math.min(((dragEdges & LEFT) != 0 ? anchorX : w - anchorX) / cw,
                ((dragEdges & TOP) != 0 ? anchorY : h - anchorY) / ch));
        cw *= room;
        ch *= room;
        float left = (dragEdges & LEFT) != 0 ? anchorX - cw : anchorX;
        float top = (dragEdges & TOP) != 0 ? anchorY - ch : anchorY;
        crop.set(left, top, left + cw, top + ch);
    }
}
