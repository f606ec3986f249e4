// Stand-in for AppCompat's ActionMenuView, reached through shrunk names: A is its overflow
// presenter, C the callback told of menu mode changes.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ModeCallback;
import app.widget.OverflowPresenter;

public class ActionMenuView extends LinearLayout {
    public OverflowPresenter A;
    public ModeCallback C;

    public ActionMenuView(Context context) {
        super(context);
    }
}
