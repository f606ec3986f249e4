/*
 * Decodes one drawable resource on click, chosen by the listener's index. It blends that resource
 * over the activity's sourceBitmap with blendBitmaps at the current opacity, shows the result in
 * mainImage and makes the opacity slider visible. Every index except 13 follows those four steps
 * with its own resource, and indices below 0 or above 27 use the default resource. Index 13
 * instead copies the current originalBitmap into the static BlendEditorActivity3.originalBitmap
 * and finishes the activity. Each blend is given sourceBitmap, not the previous originalBitmap, as
 * its base.
 */
package app.editor.click;

import android.graphics.BitmapFactory;
import android.view.View;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity3;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BlendEditorActivity4;

public final class TextureClickListener
implements View.OnClickListener {
    /**
     * Chooses the resource, or the hand-back at index 13. It is final, so one listener always does
     * the same thing.
     */
    public final int index;
    /**
     * Activity whose bitmaps, opacity, image view and slider every branch reads or writes. The
     * same fields are written by OverlayClickListener.
     */
    public final BlendEditorActivity4 activity;

    public TextureClickListener(BlendEditorActivity4 blendEditorActivity4, int n) {
        this.index = n;
        this.activity = blendEditorActivity4;
    }

    @Override
    public final void onClick(View view) {
        // Read once into a local so every branch works on the same activity reference.
        BlendEditorActivity4 activity = this.activity;
        switch (this.index) {
            case 0: {
                // The decoded layer is kept on the activity in previewBitmap rather than in a
                // local, replacing the layer from any earlier click.
                activity.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165788);
                // blendBitmaps is static and takes the base, the layer and the opacity in that
                // order. opacity is read at click time, so a pick blends at whatever value the
                // activity holds then.
                activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, activity.opacity);
                activity.mainImage.setImageBitmap(activity.originalBitmap);
                // The opacity slider is shown once a texture has been applied
                // and stays shown on later picks.
                activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                // Index 1 repeats the index 0 steps with its own resource: decode, blend, display,
                // show the slider. Every index except 13 keeps those steps in that order.
                activity.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165790);
                activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, activity.opacity);
                activity.mainImage.setImageBitmap(activity.originalBitmap);
                activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
            case 2: {
                activity.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165791);
                // The blend must come after the decode because it reads activity.previewBitmap,
                // which the decode has just replaced. With the two lines swapped, this click would
                // blend the previous click's layer.
                activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, activity.opacity);
                activity.mainImage.setImageBitmap(activity.originalBitmap);
                activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
            case 3: {
                activity.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165792);
                activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, activity.opacity);
                // mainImage is set after originalBitmap is assigned, so it shows this click's
                // blend. Set earlier, it would show the previous one.
                activity.mainImage.setImageBitmap(activity.originalBitmap);
                activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
            case 4: {
                activity.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165793);
                activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, activity.opacity);
                activity.mainImage.setImageBitmap(activity.originalBitmap);
                activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
            case 5: {
                // Each click decodes its resource again, even when the same index is clicked twice
                // in a row.
                activity.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165794);
                activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, activity.opacity);
                activity.mainImage.setImageBitmap(activity.originalBitmap);
                activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
            case 6: {
                activity.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165795);
                activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, activity.opacity);
                activity.mainImage.setImageBitmap(activity.originalBitmap);
                activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
            case 7: {
                activity.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165796);
                activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, activity.opacity);
                activity.mainImage.setImageBitmap(activity.originalBitmap);
                activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
            case 8: {
                activity.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165797);
                activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, activity.opacity);
                activity.mainImage.setImageBitmap(activity.originalBitmap);
                activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
            case 9: {
                activity.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165798);
                activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, activity.opacity);
                activity.mainImage.setImageBitmap(activity.originalBitmap);
                activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
            case 10: {
                // Resource ids do not follow index order: index 10 uses an id below index 0's, and
                // index 22 one lower still. A new entry's id cannot be taken from its neighbours.
                activity.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165779);
                activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, activity.opacity);
                activity.mainImage.setImageBitmap(activity.originalBitmap);
                activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
            case 11: {
                activity.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165799);
                activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, activity.opacity);
                activity.mainImage.setImageBitmap(activity.originalBitmap);
                activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
            case 12: {
                activity.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165801);
                activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, activity.opacity);
                activity.mainImage.setImageBitmap(activity.originalBitmap);
                activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
            case 13: {
                // Index 13 does no blending. It returns whatever originalBitmap holds, which is
                // the latest blend written by this listener or by OverlayClickListener, since both
                // write that field.
                BlendEditorActivity3.originalBitmap = activity.originalBitmap;
                // The static field is assigned before finish(), so it already holds the result
                // when the activity closes.
                activity.finish();
                return;
            }
            case 14: {
                // Indices 14 to 27 go back to the four blend steps after the hand-back at index
                // 13.
                activity.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165780);
                activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, activity.opacity);
                activity.mainImage.setImageBitmap(activity.originalBitmap);
                activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
            case 15: {
                activity.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165781);
                activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, activity.opacity);
                activity.mainImage.setImageBitmap(activity.originalBitmap);
                activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
            case 16: {
                activity.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165782);
                activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, activity.opacity);
                activity.mainImage.setImageBitmap(activity.originalBitmap);
                activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
            case 17: {
                // Like every blend branch, this leaves sourceBitmap unassigned here and only
                // replaces previewBitmap and originalBitmap.
                activity.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165783);
                activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, activity.opacity);
                activity.mainImage.setImageBitmap(activity.originalBitmap);
                activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
            case 18: {
                activity.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165784);
                activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, activity.opacity);
                activity.mainImage.setImageBitmap(activity.originalBitmap);
                activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
            case 19: {
                activity.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165785);
                activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, activity.opacity);
                activity.mainImage.setImageBitmap(activity.originalBitmap);
                activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
            case 20: {
                activity.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165786);
                activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, activity.opacity);
                activity.mainImage.setImageBitmap(activity.originalBitmap);
                activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
            case 21: {
                activity.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165787);
                activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, activity.opacity);
                activity.mainImage.setImageBitmap(activity.originalBitmap);
                activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
            case 22: {
                // Index 22 uses the lowest resource id in the list, though it sits near the end of
                // the index order.
                activity.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165778);
                activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, activity.opacity);
                activity.mainImage.setImageBitmap(activity.originalBitmap);
                activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
            case 23: {
                activity.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165789);
                activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, activity.opacity);
                activity.mainImage.setImageBitmap(activity.originalBitmap);
                activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
            case 24: {
                // Index 24's id falls just below index 12's, another place where ids and indices
                // differ in order.
                activity.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165800);
                activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, activity.opacity);
                activity.mainImage.setImageBitmap(activity.originalBitmap);
                activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
            case 25: {
                activity.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165802);
                activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, activity.opacity);
                activity.mainImage.setImageBitmap(activity.originalBitmap);
                activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
            case 26: {
                activity.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165803);
                activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, activity.opacity);
                activity.mainImage.setImageBitmap(activity.originalBitmap);
                activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
            case 27: {
                // Index 27 is the last listed index; anything higher goes to the default.
                activity.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165804);
                activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, activity.opacity);
                activity.mainImage.setImageBitmap(activity.originalBitmap);
                activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                // Any index not listed, including negatives and values above 27, lands here. It
                // blends the default resource, so an unmatched index still shows a blend rather
                // than doing nothing.
                activity.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165805);
                activity.originalBitmap = BlendEditorActivity4.blendBitmaps(activity.sourceBitmap, activity.previewBitmap, activity.opacity);
                activity.mainImage.setImageBitmap(activity.originalBitmap);
                activity.opacitySeekBar.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
