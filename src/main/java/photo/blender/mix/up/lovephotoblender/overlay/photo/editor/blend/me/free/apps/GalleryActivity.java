/*
 * Lists the app folder's image files and opens the tapped one in the viewer. onCreate builds the
 * adapter once, around the items list that this activity owns. Each onResume clears that same
 * list, refills it from the folder through ImageFileFilter and tells the adapter to redraw. A tap
 * passes the path of the item at that position as the "imgPath" extra. Back goes to the main menu
 * and closes this screen, the same as the empty-gallery screen does.
 */
package photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;

import app.editor.click.BaseApplication;
import app.editor.click.ImageFileFilter;
import app.editor.click.ImageItem;
import app.editor.click.ImageListAdapter;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import cache.ImageCacheUtil;
import imageloader.DisplayImageOptions;
import imageloader.ImageLoader;

/**
 * My creations: the PNG files saved in Pictures/<app folder>, in the order the folder lists them,
 * each with its thumbnail and name. Tapping one opens it in ImageViewerActivity.
 */
public class GalleryActivity extends Activity implements AdapterView.OnItemClickListener {
    public ListView galleryList;
    public ImageListAdapter adapter;
    /**
     * The adapter holds this same list, so onResume refills it in place and never swaps it for a
     * new one.
     */
    public final ArrayList<ImageItem> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_gallery);
        galleryList = findViewById(R.id.gallery_list);

        // Thumbnails stay in memory, so a row shown again needs no new load.
        DisplayImageOptions options = new DisplayImageOptions();
        // Thumbnails are decoded subsampled by a power of two rather than to an exact size.
        options.cacheInMemory = true;
        options.imageScaleType = ImageScaleType.IN_SAMPLE_POWER_OF_2;
        options.decodingOptions = new BitmapFactory.Options();
        options.displayer = new ImageCacheUtil(6);

        adapter = new ImageListAdapter(this, 2131492920, items);
        adapter.context = this;
        adapter.items = items;
        adapter.imageLoader = ImageLoader.getInstance();
        adapter.displayOptions = options;
        galleryList.setAdapter(adapter);
        galleryList.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, ImageViewerActivity.class);
        // The position is used directly as an index into items, the list the adapter was given.
        intent.putExtra("imgPath", items.get(position).path);
        startActivity(intent);
    }

    /** Lists the files again, so a creation deleted in the viewer is gone on return. */
    @Override
    public void onResume() {
        super.onResume();
        // The list is cleared first, so a second resume does not list each file twice.
        items.clear();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                + "/" + BaseApplication.appFolderName);
        // listFiles returns null when the folder does not exist yet or cannot be read, and the
        // list then stays empty.
        File[] files = folder.listFiles(new ImageFileFilter());
        if (files != null) {
            for (File file : files) {
                ImageItem item = new ImageItem();
                item.path = file.getAbsolutePath();
                item.title = file.getName();
                items.add(item);
            }
        }
        // Without this the ListView keeps drawing the rows from before the rescan.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // This leaves for the main menu instead of the previous screen, and finishes this one so
        // it is not stacked underneath.
        startActivity(new Intent(this, ActivityMain_Launcher.class));
        finish();
    }
}
