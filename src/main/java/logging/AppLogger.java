package logging;

import android.content.Context;
import android.util.Log;

import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.concurrent.Executor;

/**
 * The app's logger (tag "ImageLoader" until init names the app), and the image loader's executors.
 */
public final class AppLogger {
    public static String tag = "ImageLoader";

    /** Logs under the app's package name from now on. */
    public static void init(Context context) {
        tag = context.getPackageName();
    }

    /** Logs the message, followed by the error's stack trace when there is one. */
    public static void log(int priority, Throwable error, String message) {
        String text = error == null ? message : message + "\n" + Log.getStackTraceString(error);
        Log.println(priority, tag, text);
    }

    public static void debug(String format, Object... args) {
        log(Log.DEBUG, null, args.length == 0 ? format : String.format(format, args));
    }

    public static void error(Throwable error) {
        log(Log.ERROR, error, String.valueOf(error.getMessage()));
    }

    /**
     * A pool of poolSize threads at the given priority; processingType 1 runs queued tasks first
     * in, first out, 2 last in, first out.
     */
    public static Executor createExecutor(int poolSize, int threadPriority, int processingType) {
        return DefaultConfigurationFactory.createExecutor(poolSize, threadPriority,
                processingType == 2 ? QueueProcessingType.LIFO : QueueProcessingType.FIFO);
    }
}
