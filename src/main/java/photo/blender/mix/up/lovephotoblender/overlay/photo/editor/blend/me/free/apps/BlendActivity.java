package photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import app.editor.click.EditorToolClickListener;
import app.editor.click.StickerClickListener;
import app.editor.click.StickerClickListener2;
import app.editor.click.StickerClickListener3;
import app.editor.click.StickerPackClickListener;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Sticker screen: the hub's working image fitted under a sticker container, one row of sticker
 * buttons per sticker listener, undo and done. Back closes without changing the working image.
 */
public class BlendActivity extends Activity {

    /** Holds the fitted image and the sticker container; done captures it as the working image. */
    public RelativeLayout editorContainer;
    /** Holds only the stickers, the newest last. */
    public RelativeLayout stickerContainer;
    /** Child index of the newest sticker in stickerContainer, -1 while there is none. */
    public int lastStickerIndex = -1;
    /** Shown once a sticker is added; undo hides it when the last sticker is gone. */
    public Button undoButton;
    public ImageView imageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blend);

        editorContainer = findViewById(R.id.editor_container);
        stickerContainer = findViewById(R.id.sticker_container);
        imageView = findViewById(R.id.sticker_image);
        undoButton = findViewById(R.id.sticker_undo);
        undoButton.setOnClickListener(new EditorToolClickListener(this, 10));
        findViewById(R.id.sticker_done).setOnClickListener(new EditorToolClickListener(this, 11));

        // Fit the working image into the screen less the height the hub reserves, keeping its
        // aspect ratio, and give the container exactly that size.
        Bitmap image = BlendEditorActivity3.originalBitmap;
        // After the system ended the process, the recreated screen has no shared picture to work on.
        if (image == null) {
            finish();
            return;
        }
        int reserved = getIntent().getIntExtra("forcal", 102);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float scale = Math.min((float) metrics.widthPixels / image.getWidth(),
                (float) (metrics.heightPixels - reserved) / image.getHeight());
        imageView.setImageBitmap(image);
        ViewGroup.LayoutParams params = editorContainer.getLayoutParams();
        params.width = Math.round(image.getWidth() * scale);
        params.height = Math.round(image.getHeight() * scale);
        editorContainer.setLayoutParams(params);

        // One button per listener code; the last code of each row reaches its listener's default.
        for (int code = 0; code <= 29; code++) {
            addStickerButton(R.id.sticker_row, code, new StickerClickListener(this, code));
            addStickerButton(R.id.sticker_row2, code, new StickerClickListener2(this, code));
            addStickerButton(R.id.sticker_pack_row, code, new StickerPackClickListener(this, code));
            if (code <= 26) {
                addStickerButton(R.id.sticker_row3, code, new StickerClickListener3(this, code));
            }
            // Codes 10 and 11 of EditorToolClickListener are undo and done.
            if (code != 10 && code != 11) {
                addStickerButton(R.id.sticker_tool_row, code, new EditorToolClickListener(this, code));
            }
        }
    }

    private void addStickerButton(int rowId, int code, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(getString(R.string.sticker_button, code + 1));
        button.setOnClickListener(listener);
        ((LinearLayout) findViewById(rowId)).addView(button);
    }
}
