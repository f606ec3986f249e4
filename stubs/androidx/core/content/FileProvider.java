// Stand-in for androidx.core.content.FileProvider, reached through its shrunk path-strategy
// getter a(context, authority). It reads the provider's android.support.FILE_PROVIDER_PATHS
// meta-data into named roots, and serves the content URIs built from them (query, openFile).
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import app.provider.FilePathStrategy;

public class FileProvider extends ContentProvider {
    private FilePathStrategy strategy;

    /** Returns the roots declared for authority. */
    public static FilePathStrategy a(Context context, String authority) {
        try {
            // The meta-data is parsed afresh on every call, whereas the AndroidX FileProvider
            // keeps each authority's strategy in a static cache after the first parse.
            return parsePaths(context, authority);
        } catch (Exception e) {
            throw new IllegalArgumentException("Unreadable path roots for " + authority, e);
        }
    }

    private static FilePathStrategy parsePaths(Context context, String authority) throws Exception {
        PackageManager pm = context.getPackageManager();
        ProviderInfo info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) throw new IllegalArgumentException("No provider declared for " + authority);
        XmlResourceParser in = info.loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS");
        if (in == null) throw new IllegalArgumentException("No path roots declared for " + authority);
        FilePathStrategy strategy = new FilePathStrategy(authority);
        int type;
        while ((type = in.next()) != XmlResourceParser.END_DOCUMENT) {
            if (type != XmlResourceParser.START_TAG) continue;
            String tag = in.getName();
            String name = in.getAttributeValue(null, "name");
            String path = in.getAttributeValue(null, "path");
            File base = null;
            if ("root-path".equals(tag)) base = new File("/");
            else if ("files-path".equals(tag)) base = context.getFilesDir();
            else if ("cache-path".equals(tag)) base = context.getCacheDir();
            // The shared storage root, taken as the folder that holds the public folders.
            else if ("external-path".equals(tag)) base = Environment.getExternalStoragePublicDirectory("");
            else if ("external-files-path".equals(tag)) base = context.getExternalFilesDir(null);
            else if ("external-cache-path".equals(tag)) base = context.getExternalCacheDir();
            if (base != null && name != null) {
                strategy.roots.put(name, (path == null ? base : new File(base, path)).getCanonicalFile());
            }
        }
        in.close();
        return strategy;
    }

    /** The file a content URI of this provider names; its first segment picks the root. */
    public File getFileForUri(Uri uri) {
        String path = uri.getEncodedPath();
        int split = path.indexOf('/', 1);
        String tag = Uri.decode(path.substring(1, split));
        File root = (File) strategy.roots.get(tag);
        if (root == null) throw new IllegalArgumentException("No root named in " + uri);
        try {
            File file = new File(root, Uri.decode(path.substring(split + 1))).getCanonicalFile();
            if (!file.getPath().startsWith(root.getPath())) throw new SecurityException("Path leaves its root: " + uri);
            return file;
        } catch (IOException e) {
            throw new IllegalArgumentException("Unreadable path in " + uri);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        // The AndroidX FileProvider throws a SecurityException here when the provider is exported
        // or does not grant URI permissions; this stub checks neither.
        strategy = a(context, info.authority.split(";")[0]);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = getFileForUri(uri);
        // Both columns come back whatever the projection asks for, whereas the AndroidX
        // FileProvider returns only those of the two that the projection requests.
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, 1);
        cursor.addRow(new Object[]{file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        File file = getFileForUri(uri);
        int dot = file.getName().lastIndexOf('.');
        String mime = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getName().substring(dot + 1));
        return mime != null ? mime : "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(getFileForUri(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Insert is not served");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Update is not served");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // The AndroidX FileProvider deletes the named file and returns 1 or 0; this stub refuses
        // instead.
        throw new UnsupportedOperationException("Delete is not served");
    }
}
