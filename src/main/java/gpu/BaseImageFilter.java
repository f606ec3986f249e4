package gpu;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.effects.Effect;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Base of every image filter. Like a shader program it holds its uniform values by location
 * (setFloat, setFloatVec3); work given to queueTask runs at the next draw, before rendering. A
 * subclass gives its rule per pixel (pixel) or per image (filterPixels); this base passes pixels
 * through.
 */
public class BaseImageFilter implements Effect {
    /** The filter being drawn, whose uniforms a queued UniformSetter writes. */
    public static BaseImageFilter programInUse;

    public final List<String> uniformNames = new ArrayList<>();
    public final List<float[]> uniformValues = new ArrayList<>();
    private final LinkedList<Runnable> pendingTasks = new LinkedList<>();
    /** Set once a renderer has drawn with this filter. */
    public boolean active;

    /** Declares a uniform with its start value and returns its location. */
    protected final int uniform(String name, float... initial) {
        uniformNames.add(name);
        uniformValues.add(initial);
        return uniformValues.size() - 1;
    }

    public final float getFloat(int location) {
        return uniformValues.get(location)[0];
    }

    public final float[] getUniform(int location) {
        return uniformValues.get(location);
    }

    public void setFloat(int location, float value) {
        uniformValues.set(location, new float[]{value});
    }

    public void setFloatVec3(int location, float[] values) {
        uniformValues.set(location, values.clone());
    }

    public void queueTask(Runnable task) {
        synchronized (pendingTasks) {
            pendingTasks.add(task);
        }
    }

    /** Runs once, on the first draw. */
    protected void onInit() {
    }

    /** Applies the queued work, then returns a filtered copy of source. */
    public Bitmap draw(Bitmap source) {
        if (!active) {
            active = true;
            onInit();
        }
        programInUse = this;
        while (true) {
            Runnable task;
            synchronized (pendingTasks) {
                task = pendingTasks.poll();
            }
            if (task == null) {
                break;
            }
            task.run();
        }
        return render(source);
    }

    protected Bitmap render(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] px = new int[w * h];
        source.getPixels(px, 0, w, 0, 0, w, h);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(filterPixels(px, w, h), 0, w, 0, 0, w, h);
        return result;
    }

    protected int[] filterPixels(int[] px, int w, int h) {
        float[] c = new float[3];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = px[y * w + x];
                c[0] = Color.red(p) / 255f;
                c[1] = Color.green(p) / 255f;
                c[2] = Color.blue(p) / 255f;
                pixel(c, (x + 0.5f) / w, (y + 0.5f) / h);
                px[y * w + x] = argb(Color.alpha(p), c[0], c[1], c[2]);
            }
        }
        return px;
    }

    /** Changes one colour (r, g, b in 0..1) at the relative position x, y. */
    protected void pixel(float[] c, float x, float y) {
    }

    /** The pixel at x, y, with coordinates clamped to the image. */
    protected static int at(int[] px, int w, int h, int x, int y) {
        return px[Math.max(0, Math.min(h - 1, y)) * w + Math.max(0, Math.min(w - 1, x))];
    }

    protected static float luminance(float r, float g, float b) {
        return 0.2125f * r + 0.7154f * g + 0.0721f * b;
    }

    protected static float luminance(int p) {
        return luminance(Color.red(p) / 255f, Color.green(p) / 255f, Color.blue(p) / 255f);
    }

    protected static int argb(int alpha, float r, float g, float b) {
        return Color.argb(alpha, channel(r), channel(g), channel(b));
    }

    private static int channel(float v) {
        return Math.round(Math.max(0f, Math.min(1f, v)) * 255f);
    }
}
