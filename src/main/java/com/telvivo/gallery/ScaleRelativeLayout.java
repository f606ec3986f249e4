/*
 * A RelativeLayout that reads a design height and width from its XML attributes and measures
 * itself to the largest size of that aspect ratio fitting the space it is offered.
 */
package com.telvivo.gallery;

import app.editor.click.ResourceIdGroups;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ScaleRelativeLayout extends RelativeLayout {
    /**
     * These are static fields: each constructor overwrites them, so the last layout inflated sets
     * the ratio for every instance.
     */
    public static int designWidth = 360;
    public static int designHeight = 640;

    public ScaleRelativeLayout(Context context, AttributeSet attrs){
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, ResourceIdGroups.scaleRelativeLayoutAttrs);
        // Index 0 is the height and index 1 the width, both defaulting to 640, so missing
        // attributes give a square layout.
        int height = array.getInt(0, 640);
        int width= array.getInt(1, 640);
        this.designWidth = width;
        this.designHeight = height;
        array.recycle();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newHeight;
        int newWidth;
        if (this.designWidth == this.designHeight)
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // fit the design ratio into the available space
        newHeight = (int) ((float) (designHeight * width) / designWidth);
        if (newHeight > height){
            newWidth = (int) ((float) (designWidth * height) / designHeight);
            newHeight = height;
        } else {
            newWidth = width;
        }

        super.onMeasure(MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY));
    }
}
