package task;

import filters.MixFilter;

/**
 * Work queued on a filter, picked by kind. Kind 24 writes a MixFilter's mix to its uniform, so the
 * value is taken when the task runs at the next draw.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        MixFilter filter = (MixFilter) target;
        filter.setFloat(filter.mixLocation, filter.mix);
    }
}
