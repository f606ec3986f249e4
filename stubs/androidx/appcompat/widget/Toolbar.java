// Stand-in for AppCompat's Toolbar, reached through shrunk names: i is its ActionMenuView, O the
// holder of the menu providers (O.k) asked to prepare the menu.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends FrameLayout {
    public final ActionMenuView i;
    public final MenuHost O = new MenuHost();

    public Toolbar(Context context) {
        super(context);
        i = new ActionMenuView(context);
        addView(i);
    }

    public static final class MenuHost {
        public final CopyOnWriteArrayList k = new CopyOnWriteArrayList();
    }
}
