/*
 * Application class that installs MultiDex when the base context is attached, then in onCreate
 * records the first-launch time, publishes itself in a static field and configures the
 * process-wide image loader. configImageLoader fills a ConfigBuilder by hand: first it resets
 * every field, then applies the app's choices, then supplies defaults for anything still null.
 * Separately, loadGalleryImages queries the device's images, newest first, and groups them by
 * bucket into bucketIds and imagesByBucket. Callers read those two fields after the call, and each
 * call replaces them.
 */
package com.telvivo.gallery;

import model.GalleryImage;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import com.google.android.gms.internal.ads.le;
import com.google.android.gms.internal.ads.n0_2;

import imageloader.ConfigBuilder;
import imageloader.DisplayImageOptions;
import imageloader.ImageLoader;
import imageloader.ImageLoaderConfiguration;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;

import com.nostra13.universalimageloader.utils.StorageUtils;

import cache.ImageCacheUtil;

import keys.KeyGenerator;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import logging.AppLogger;

public class GlobalAppData extends MultiDexApplication{

    /**
     * Bucket ids as strings, each listed once, in the order first met in the newest-first query,
     * so the first id is the bucket holding the newest image; null until loadGalleryImages runs.
     */
    public ArrayList bucketIds;
    /**
     * Maps a bucket id string to an ArrayList of GalleryImage, kept in newest-first order within
     * each bucket.
     */
    public HashMap imagesByBucket;
    /**
     * Assigned in onCreate; it stays null for code that runs earlier.
     */
    public static GlobalAppData instance;

    public GlobalAppData() {
        new ArrayList<>();
    }

    /**
     * Builds fresh collections on each call, so lists returned by an earlier call are no longer
     * updated. The content-provider query runs on the calling thread.
     */
    public final void loadGalleryImages() {
        bucketIds = new ArrayList();
        imagesByBucket = new HashMap();

        // Projection: file path, row id, bucket name and id, and rotation; only these columns can
        // be read from the cursor below.
        String[] str = new String[]{"_data", "_id", "bucket_display_name", "bucket_id", "orientation"};

        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, str, null, null, "datetaken DESC");
        // With no rows, moveToFirst is false and both fields stay empty, not null.
        if (cursor.moveToFirst()) {
            int bucketNameColumn = cursor.getColumnIndex("bucket_display_name");
            int bucketIdColumn = cursor.getColumnIndex("bucket_id");
            int imageIdColumn = cursor.getColumnIndex("_id");
            int orientationColumn = cursor.getColumnIndex("orientation");
            cursor.getString(bucketIdColumn);

            do {
                GalleryImage image = new GalleryImage(0);
                image.path = cursor.getString(cursor.getColumnIndex("_data"));

                // Rows with no path and paths ending in lower-case ".gif" are skipped; those images
                // never reach any bucket.
                if(image.path != null && !image.path.endsWith(".gif")) {
                    String bucketName = cursor.getString(bucketNameColumn);
                    String bucketId = cursor.getString(bucketIdColumn);

                    // contains is a linear scan, so each row costs time in proportion to the
                    // number of buckets seen so far.
                    if (!bucketIds.contains(bucketId)) {
                        bucketIds.add(bucketId);
                    }

                    // The first image of a bucket finds no list, so one is created; the put below
                    // stores it, and for an existing list it just puts the same object back.
                    ArrayList<GalleryImage> bucketImages = (ArrayList<GalleryImage>) imagesByBucket.get(bucketId);

                    if (bucketImages == null) {
                        bucketImages = new ArrayList<>();
                    }
                    image.bucketName = bucketName;
                    image.id = cursor.getLong(imageIdColumn);
                    image.orientation = cursor.getInt(orientationColumn);
                    bucketImages.add(image);
                    imagesByBucket.put(bucketId, bucketImages);
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    @Override
    public final void onCreate() {
        super.onCreate();


        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Written only when absent, so the first launch's epoch milliseconds stay fixed across
        // later launches.
        if (!prefs.contains("FIRST_LAUNCH")) {
            prefs.edit().putLong("FIRST_LAUNCH", new Date().getTime()).apply();
        }

        getApplicationContext().getSharedPreferences("Data", MODE_PRIVATE);

        // Set before the loader is configured, so the instance is already published even if that
        // configuration throws.
        instance = this;
        this.configImageLoader();
    }

    /**
     * Every builder field is cleared first, so nothing left over from ConfigBuilder's own state
     * shapes the result. The exception is decoder, which is not reset here.
     */
    private void configImageLoader() {
        Context appContext = getApplicationContext();
        ConfigBuilder builder = new ConfigBuilder();
        builder.taskExecutor = null;
        builder.taskExecutorForCachedImages = null;
        builder.customExecutor = false;
        builder.customExecutorForCachedImages = false;
        builder.threadPriority = 3;
        builder.denyCacheImageMultipleSizesInMemory = false;
        builder.tasksProcessingType = 1;
        builder.diskCacheSize = 0L;
        builder.memoryCache = null;
        builder.diskCache = null;
        builder.diskCacheFileNameGenerator = null;
        builder.downloader = null;
        builder.defaultDisplayImageOptions = null;
        builder.writeLogs = false;
        Context context = appContext.getApplicationContext();
        builder.context = context;

        // thread priority
        if (builder.taskExecutor != null || builder.taskExecutorForCachedImages != null) {
            AppLogger.log(5, null,
                    "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        builder.threadPriority = 3;
        builder.denyCacheImageMultipleSizesInMemory = true;

        // disk cache file names
        ImageCacheUtil fileNameGenerator = new ImageCacheUtil(5);
        if (builder.diskCache != null) {
            AppLogger.log(5, null, "diskCache() and diskCacheFileNameGenerator() calls overlap each other");
        }
        builder.diskCacheFileNameGenerator = fileNameGenerator;

        // disk cache size: 50 MB
        if (builder.diskCache != null) {
            AppLogger.log(5, null, "diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
        }
        // 52428800 bytes is 50 × 1048576. Because it is above zero, an LRU disk cache is attempted
        // below.
        builder.diskCacheSize = 52428800;

        // tasks processing order
        if (builder.taskExecutor != null || builder.taskExecutorForCachedImages != null) {
            AppLogger.log(5, null,
                    "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        builder.tasksProcessingType = 2;
        builder.writeLogs = true;

        // fill the remaining fields with defaults
        if (builder.taskExecutor == null) {
            // tasksProcessingType is 2 at this point, so both executors get the same arguments.
            builder.taskExecutor = AppLogger.createExecutor(3, builder.threadPriority, 2);
        } else {
            builder.customExecutor = true;
        }
        if (builder.taskExecutorForCachedImages == null) {
            builder.taskExecutorForCachedImages = AppLogger.createExecutor(3, builder.threadPriority, builder.tasksProcessingType);
        } else {
            builder.customExecutorForCachedImages = true;
        }
        if (builder.diskCache == null) {
            if (builder.diskCacheFileNameGenerator == null) {
                builder.diskCacheFileNameGenerator = new ImageCacheUtil(4);
            }
            FileNameGenerator nameGenerator = builder.diskCacheFileNameGenerator;
            long cacheSize = builder.diskCacheSize;
            // The second argument is the library's preferExternal flag. With false, the reserve
            // directory lives in the internal cache dir, under uil-images, or in that dir itself
            // if the subfolder cannot be created.
            File cacheDir = StorageUtils.getCacheDirectory(context, false);
            File reserveDir = new File(cacheDir, "uil-images");
            if (!reserveDir.exists() && !reserveDir.mkdir()) {
                reserveDir = cacheDir;
            }
            DiskCache diskCache = null;
            // If the LRU cache constructor throws IOException, the error is only logged and
            // diskCache stays null, so the unlimited cache below takes over.
            if (cacheSize > 0L) {
                File preferredDir = StorageUtils.getCacheDirectory(context, true);
                File individualDir = new File(preferredDir, "uil-images");
                File lruDir = !individualDir.exists() && !individualDir.mkdir() ? preferredDir : individualDir;
                try {
                    diskCache = new LruDiskCache(lruDir, reserveDir, nameGenerator, cacheSize, 0);
                } catch (IOException e) {
                    AppLogger.error(e);
                }
            }
            if (diskCache == null) {
                File preferredDir = StorageUtils.getCacheDirectory(context, true);
                diskCache = new UnlimitedDiskCache(preferredDir, reserveDir, nameGenerator);
            }
            builder.diskCache = diskCache;
        }
        if (builder.memoryCache == null) {
            // "activity" is the ActivityManager service name.
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            int memoryClass = activityManager.getMemoryClass();
            // an eighth of the app's memory class; the large one when a large heap is requested
            int memoryCacheSize = ((context.getApplicationInfo().flags & 0x100000) != 0
                    ? activityManager.getLargeMemoryClass() : memoryClass) * 1048576 / 8;
            builder.memoryCache = new LruMemoryCache(memoryCacheSize);
        }
        if (builder.denyCacheImageMultipleSizesInMemory) {
            // FuzzyKeyMemoryCache uses the given comparator to drop any entry whose key compares
            // equal to a newly put key, so one decoded size per image is held.
            builder.memoryCache = new FuzzyKeyMemoryCache(builder.memoryCache, new KeyGenerator(3));
        }
        if (builder.downloader == null) {
            builder.downloader = new BaseImageDownloader(context);
        }
        if (builder.decoder == null) {
            boolean writeLogs = builder.writeLogs;
            builder.decoder = new n0_2(writeLogs, 5);
        }
        // Defaults apply to display calls that pass no options: no memory or disk caching and
        // power-of-two subsampling.
        if (builder.defaultDisplayImageOptions == null) {
            ImageScaleType scaleType = ImageScaleType.IN_SAMPLE_POWER_OF_2;
            BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
            ImageCacheUtil displayer = new ImageCacheUtil(6);
            DisplayImageOptions defaultOptions = new DisplayImageOptions();
            defaultOptions.imageResOnLoading = 0;
            defaultOptions.imageResForEmptyUri = 0;
            defaultOptions.imageResOnFail = 0;
            defaultOptions.imageOnLoading = null;
            defaultOptions.imageForEmptyUri = null;
            defaultOptions.imageOnFail = null;
            defaultOptions.resetViewBeforeLoading = false;
            defaultOptions.cacheInMemory = false;
            defaultOptions.cacheOnDisk = false;
            defaultOptions.imageScaleType = scaleType;
            defaultOptions.decodingOptions = decodingOptions;
            defaultOptions.delayBeforeLoading = 0;
            defaultOptions.considerExifParams = false;
            defaultOptions.extraForDownloader = null;
            defaultOptions.displayer = displayer;
            defaultOptions.handler = null;
            defaultOptions.isSyncLoading = false;
            builder.defaultDisplayImageOptions = defaultOptions;
        }
        ImageLoaderConfiguration config = new ImageLoaderConfiguration(builder);

        // Initialize ImageLoader with configuration.
        ImageLoader imageLoader = ImageLoader.getInstance();
        // Locking the singleton makes the first configuration win; any later attempt only logs a
        // warning and leaves the existing engine in place.
        synchronized (imageLoader) {
            if (imageLoader.configuration == null) {
                AppLogger.debug("Initialize ImageLoader with configuration");
                imageLoader.engine = new le(config);
                imageLoader.configuration = config;
            } else {
                AppLogger.log(5, null,
                        "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
            }
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run in attachBaseContext, before onCreate or any other code touches classes held
        // outside the main dex.
        MultiDex.install(this);
    }
}
