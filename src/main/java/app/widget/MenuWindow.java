package app.widget;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * The window one menu level is shown in.
 */
public class MenuWindow extends PopupWindow {
    public MenuWindow(Context context) {
        super(context);
    }
}
