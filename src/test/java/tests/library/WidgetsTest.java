/*
 * Checks four view helpers against rendered or measured results. BackgroundTintHelper is checked
 * by drawing the tinted background into a bitmap. TypedViewTagProperty is checked through the
 * platform pane title and through view tags under a bridged accessibility delegate.
 * EmptyRecyclerView is checked by its visibility swap as the adapter count changes, and
 * ScaleRelativeLayout by its measured size under different height limits.
 */
package tests.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.click.ResourceIdGroups;
import app.viewtag.BridgedAccessibilityDelegate;
import app.viewtag.TypedViewTagProperty;
import app.widget.BackgroundTintHelper;

import com.telvivo.gallery.EmptyRecyclerView;
import com.telvivo.gallery.ScaleRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private static final int KEY = 0x7f0a0001;
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Draws the view's background into a 4x4 ARGB bitmap and reads an inner pixel, which gives the
     * color actually shown after tinting.
     */
    private static int backgroundPixel(View view) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        view.getBackground().setBounds(0, 0, 4, 4);
        view.getBackground().draw(new Canvas(bitmap));
        return bitmap.getPixel(1, 1);
    }

    @Test
    public void backgroundTintFromCodeAndFromAttributes() {
        View view = new View(context);
        // Gray 0x808080 background. A red tint list in the default mode yields pure red. MULTIPLY
        // scales each channel: (255,0,0) × (128,128,128) / 255 = (128,0,0) with full alpha, that
        // is 0xFF800000.
        view.setBackground(new ColorDrawable(0xFF808080));
        BackgroundTintHelper helper = new BackgroundTintHelper(view);
        helper.setBackgroundTintList(ColorStateList.valueOf(Color.RED));
        assertEquals(Color.RED, backgroundPixel(view));
        helper.setBackgroundTintMode(PorterDuff.Mode.MULTIPLY);
        assertEquals(0xFF800000, backgroundPixel(view));
        assertEquals(PorterDuff.Mode.MULTIPLY, helper.getBackgroundTintMode());

        View styled = new View(context);
        styled.setBackground(new ColorDrawable(Color.WHITE));
        // The attribute set names a white background resource, a green tint and multiply mode.
        // loadFromAttributes records the resource id and applies the tint and mode to the view
        // itself.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.background, "@android:color/white")
                .addAttribute(android.R.attr.backgroundTint, "#ff00ff00")
                .addAttribute(android.R.attr.backgroundTintMode, "multiply")
                .build();
        BackgroundTintHelper styledHelper = new BackgroundTintHelper(styled);
        styledHelper.loadFromAttributes(attrs, 0);
        assertEquals(android.R.color.white, styledHelper.resourceId);
        assertEquals(Color.GREEN, styled.getBackgroundTintList().getDefaultColor());
        assertEquals(PorterDuff.Mode.MULTIPLY, styled.getBackgroundTintMode());
        // The background resource's own tint list makes the internal tint; resetTint drops it.
        assertTrue(styledHelper.backgroundTint != null);
        // Besides the internal tint, resourceId goes back to -1 and the helper reports no tint
        // list.
        styledHelper.resetTint();
        assertNull(styledHelper.backgroundTint);
        assertEquals(-1, styledHelper.resourceId);
        assertNull(styledHelper.getBackgroundTintList());
    }


    @Test
    public void viewTagPropertyThroughPlatformAndThroughTags() {
        View view = new View(context);
        // With these arguments the value lands in the view's own accessibility pane title, and
        // nothing is written under KEY.
        TypedViewTagProperty paneTitle = new TypedViewTagProperty(1, KEY, CharSequence.class, 8, 28);
        paneTitle.setTag(view, "Pane");
        assertEquals("Pane", view.getAccessibilityPaneTitle());
        assertEquals("Pane", paneTitle.getTag(view));
        assertNull(view.getTag(KEY));

        // Above the running level the value is a view tag, under a bridged delegate.
        TypedViewTagProperty heading = new TypedViewTagProperty(3, KEY, Boolean.class, 2, 1000);
        View plain = new View(context);
        // Setting false on a view without a delegate installs none.
        heading.setTag(plain, false);
        assertNull(plain.getAccessibilityDelegate());
        View.AccessibilityDelegate own = new View.AccessibilityDelegate();
        plain.setAccessibilityDelegate(own);
        // Setting true on a view that has its own delegate wraps it in a
        // BridgedAccessibilityDelegate, with the original reachable as bridge.wrapper.original.
        // The value then reads back as TRUE.
        heading.setTag(plain, true);
        assertEquals(Boolean.TRUE, heading.getTag(plain));
        BridgedAccessibilityDelegate bridge = (BridgedAccessibilityDelegate) plain.getAccessibilityDelegate();
        assertSame(own, bridge.wrapper.original);
        // Setting false afterwards keeps the bridge in place rather than restoring the original
        // delegate.
        heading.setTag(plain, false);
        assertSame(bridge, plain.getAccessibilityDelegate());
        // A tag of the wrong type under KEY reads back as null instead of failing a cast.
        plain.setTag(KEY, "wrong type");
        assertNull(heading.getTag(plain));
    }

    @Test
    public void emptyRecyclerViewShowsEmptyViewOnlyWithoutItems() {
        // The adapter's count follows this list, so changing the list and then notifying drives
        // the visibility checks.
        List<String> items = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        EmptyRecyclerView list = new EmptyRecyclerView(context, null);
        View empty = new View(context);
        // With zero items the empty view is shown and the list itself is GONE.
        list.setEmptyView(empty);
        list.setAdapter(adapter);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        items.add("one");
        // The insert notification swaps the two views; removing the last item brings the empty
        // view back.
        adapter.notifyItemInserted(0);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());

        items.clear();
        adapter.notifyItemRemoved(0);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void scaleRelativeLayoutFitsItsDesignRatio() {
        // Design sizes 400 and 200 make the measured height twice the width. With the width fixed
        // at 600 and up to 2000 of height, a height of 1200 fits.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(ResourceIdGroups.scaleRelativeLayoutAttrs[0], "400")
                .addAttribute(ResourceIdGroups.scaleRelativeLayoutAttrs[1], "200")
                .build();
        ScaleRelativeLayout layout = new ScaleRelativeLayout(context, attrs);
        layout.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        assertEquals(600, layout.getMeasuredWidth());
        assertEquals(1200, layout.getMeasuredHeight());
        // Too little height: the height is used and the width follows the ratio.
        layout.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        // 1200 would exceed the 1000 limit, so the height is 1000 and the width 1000 / 2 = 500.
        assertEquals(500, layout.getMeasuredWidth());
        assertEquals(1000, layout.getMeasuredHeight());
    }
}
