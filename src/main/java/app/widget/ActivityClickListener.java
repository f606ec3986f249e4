/*
 * Click listener that asks the given activity for the media permissions that fit the running
 * platform level. The choice is made on each click from Build.VERSION.SDK_INT. The request always
 * uses code 1, which is the code the activity's result callback receives.
 */
package app.widget;

import android.os.Build;
import android.view.View;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.ActPermission;

/**
 * kind 4: asks for media access (READ_MEDIA_IMAGES from API 33, the two storage permissions
 * before); the answer reaches ActPermission.onRequestPermissionsResult.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final ActPermission activity;

    public ActivityClickListener(int kind, ActPermission activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // From API 33 (TIRAMISU) the single image permission replaces the two storage ones. On API
        // 32 and below, both storage permissions are asked for together in one request.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{"android.permission.READ_MEDIA_IMAGES"}
                : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        // Activity.requestPermissions returns at once; the grant results arrive later, tagged with
        // request code 1.
        activity.requestPermissions(permissions, 1);
    }
}
