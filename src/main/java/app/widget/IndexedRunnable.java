package app.widget;

import com.google.android.gms.internal.ads.le;

import java.io.File;
import java.util.concurrent.Executor;

import e2.g_2;

/**
 * kind 27: hands an image load task on to the engine's executor for images already on disk, or
 * else to the one for images still to fetch.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final le engine;
    public final g_2 task;

    public IndexedRunnable(int kind, le engine, g_2 task) {
        this.kind = kind;
        this.engine = engine;
        this.task = task;
    }

    @Override
    public void run() {
        File image = engine.configuration.diskCache.get(task.info.uri);
        boolean onDisk = image != null && image.exists();
        Executor executor = onDisk ? engine.configuration.taskExecutorForCachedImages : engine.configuration.taskExecutor;
        executor.execute(task);
    }
}
