package gpu;

import android.graphics.Bitmap;

import app.effects.Effect;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Base of every image filter. Like a shader program it holds its uniform values by location
 * (setFloat, setFloatVec3); work given to queueTask runs at the next draw. GL does not run here,
 * so a draw changes no colours: the renderer reads the uniforms the adjusters set.
 */
public class BaseImageFilter implements Effect {
    /** The filter being drawn, whose uniforms a queued UniformSetter writes. */
    public static BaseImageFilter programInUse;

    public final List<float[]> uniformValues = new ArrayList<>();
    private final LinkedList<Runnable> pendingTasks = new LinkedList<>();
    /** Set once a renderer has drawn with this filter. */
    public boolean active;

    /** Declares the named uniform with its start value and returns its location. */
    protected final int uniform(String name, float... initial) {
        uniformValues.add(initial);
        return uniformValues.size() - 1;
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

    /** Applies the queued work and hands back the picture it was given. */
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
        return source;
    }
}
