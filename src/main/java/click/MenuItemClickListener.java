package click;

import android.content.Intent;
import android.view.View;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.BorderActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.CropToolActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.FilterActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.FilterEditorActivity;
import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.MenuActivity;

/**
 * Menu buttons. Code 0 (home) returns to the editor; codes 1 to 4 open the tool that the editor's
 * ActionClickListener opens for the same code, and the menu closes so the tool's result shows in
 * the editor.
 */
public final class MenuItemClickListener implements View.OnClickListener {
    public final MenuActivity activity;
    public final int code;

    public MenuItemClickListener(MenuActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        switch (code) {
            case 1:
                activity.startActivity(new Intent(activity, BorderActivity.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity, CropToolActivity.class));
                break;
            case 3:
                activity.startActivity(new Intent(activity, FilterEditorActivity.class));
                break;
            case 4:
                activity.startActivity(new Intent(activity, FilterActivity.class));
                break;
            default:
                break;
        }
        activity.finish();
    }
}
