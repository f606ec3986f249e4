package filters;

import gpu.BaseImageFilter;

/** Queued write of a matrix uniform to the filter being drawn. */
public final class UniformSetter implements Runnable {
    public final int location;
    public final float[] values;
    /** Number of matrices in values. */
    public final int count;

    public UniformSetter(int location, float[] values, int count) {
        this.location = location;
        this.values = values;
        this.count = count;
    }

    @Override
    public void run() {
        BaseImageFilter.programInUse.uniformValues.set(location, values.clone());
    }
}
