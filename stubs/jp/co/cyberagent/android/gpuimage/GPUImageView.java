// Stand-in for the GPUImage renderer view. GL does not run here: the view shows the picture it
// was handed and keeps the filter it was handed; a redraw runs the filter's queued work and
// capture hands back a copy of what it shows.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import gpu.BaseImageFilter;

public class GPUImageView extends ImageView {
    private float ratio;
    private Bitmap image;
    /** The filter it was handed last. */
    public BaseImageFilter filter;

    public GPUImageView(Context context) {
        super(context);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Width to height ratio the view keeps. */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public void setImage(Bitmap bitmap) {
        this.image = bitmap;
        c();
    }

    public void setFilter(BaseImageFilter filter) {
        this.filter = filter;
        c();
    }

    /** One redraw. */
    public void c() {
        if (image == null) {
            return;
        }
        setImageBitmap(filter == null ? image : filter.draw(image));
    }

    /** One redraw. */
    public void refresh() {
        c();
    }

    /** Redraws, then returns a copy of what the view shows. */
    public Bitmap capture() throws InterruptedException {
        c();
        return image == null ? null : image.copy(Bitmap.Config.ARGB_8888, true);
    }

    public Bitmap captureBitmap() throws InterruptedException {
        return capture();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio == 0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (width / ratio <= height || height == 0) {
            height = Math.round(width / ratio);
        } else {
            width = Math.round(height * ratio);
        }
        setMeasuredDimension(width, height);
    }
}
