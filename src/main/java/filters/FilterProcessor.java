package filters;

import android.content.Context;
import android.graphics.Bitmap;

import gpu.BaseImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/** Renders a bitmap through a filter off screen, on a renderer view that is never shown. */
public final class FilterProcessor {
    public final GPUImageView renderer;

    public FilterProcessor(Context context) {
        this.renderer = new GPUImageView(context);
    }

    public void setFilter(BaseImageFilter filter) {
        renderer.setFilter(filter);
    }

    public Bitmap process(Bitmap bitmap) {
        renderer.setImage(bitmap);
        try {
            return renderer.capture();
        } catch (InterruptedException e) {
            return bitmap;
        }
    }
}
