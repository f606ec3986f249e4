/*
 * Decodes one of two drawable resources on click and blends it over the activity's sourceBitmap at
 * the current opacity. The result is shown in mainImage and the opacity slider is made visible.
 * Index 0 skips the default block and falls out of the switch to the code after it, which uses the
 * second resource; every other index uses the first.
 */
package app.editor.click;

import android.graphics.BitmapFactory;
import android.view.View;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity4;

public final class OverlayClickListener
implements View.OnClickListener {
    public final int index;
    public final BlendEditorActivity4 activity;

    public OverlayClickListener(BlendEditorActivity4 blendEditorActivity4, int n) {
        this.index = n;
        this.activity = blendEditorActivity4;
    }

    @Override
    public final void onClick(View view) {
        BlendEditorActivity4 blendEditorActivity4;
        switch (this.index) {
            default: {
                blendEditorActivity4 = this.activity;
                // Decoded layer goes to previewBitmap and the blend to originalBitmap.
                // TextureClickListener writes the same fields, so the latest click from either
                // listener decides what is shown and returned.
                blendEditorActivity4.previewBitmap = BitmapFactory.decodeResource(this.activity.getResources(), 2131165806);
                blendEditorActivity4.originalBitmap = BlendEditorActivity4.blendBitmaps(this.activity.sourceBitmap, this.activity.previewBitmap, this.activity.opacity);
                this.activity.mainImage.setImageBitmap(this.activity.originalBitmap);
                this.activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
            case 0: 
        }
        // Reached only for index 0, because the default block returns.
        blendEditorActivity4 = this.activity;
        blendEditorActivity4.previewBitmap = BitmapFactory.decodeResource(this.activity.getResources(), 2131165807);
        blendEditorActivity4.originalBitmap = BlendEditorActivity4.blendBitmaps(this.activity.sourceBitmap, this.activity.previewBitmap, this.activity.opacity);
        this.activity.mainImage.setImageBitmap(this.activity.originalBitmap);
        this.activity.opacitySeekBar.setVisibility(View.VISIBLE);
    }
}
