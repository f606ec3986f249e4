// Stand-in for Material's SwipeDismissBehavior, reached through shrunk names: d is the swipe
// direction (0 start-to-end, 1 end-to-start, 2 either), r(view) whether the view may be dismissed.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    public int d = 2;

    public boolean r(View view) {
        return true;
    }
}
