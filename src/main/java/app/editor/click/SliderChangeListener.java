/*
 * Drives a FilterActivity's GPU filter from sliders, with each listener's index choosing one of
 * four branches. While a slider is dragged, onProgressChanged sends the progress to filterHelper
 * when it exists and calls the GPU view's c method. onStartTrackingTouch builds the branch's
 * filter with AppSettings.createFilter (1, 15, 3 or 11) and applies it. When that branch's flag is
 * set, it first rebuilds the GPU view from a capture of its current output. onStopTrackingTouch
 * clears the released slider's flag and sets the other three, so moving to a different slider
 * captures the previous effect first, while touching the same slider again applies its filter
 * without a capture.
 */
package app.editor.click;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import app.core.MultiHandler;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps.FilterActivity;

import settings.AppSettings;

public final class SliderChangeListener
implements SeekBar.OnSeekBarChangeListener {
    /**
     * Values 0, 1 and 2 each have their own filter and flag; any other value shares the default
     * branch.
     */
    public final int index;
    /**
     * Holds the GPU view, layout, filterHelper and the four flags. All listeners on one activity
     * read and write these same fields.
     */
    public final FilterActivity editor;

    public SliderChangeListener(FilterActivity editorActivity, int n) {
        this.index = n;
        this.editor = editorActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int n, boolean bl) {
        switch (this.index) {
            default: {
                MultiHandler filterHelper = this.editor.filterHelper;
                if (filterHelper != null) {
                    filterHelper.notifyFragment(n);
                }
                this.editor.gpuImageView.c();
                return;
            }
            case 2: {
                MultiHandler filterHelper = this.editor.filterHelper;
                if (filterHelper != null) {
                    filterHelper.notifyFragment(n);
                }
                this.editor.gpuImageView.c();
                return;
            }
            case 1: {
                MultiHandler filterHelper = this.editor.filterHelper;
                if (filterHelper != null) {
                    filterHelper.notifyFragment(n);
                }
                this.editor.gpuImageView.c();
                return;
            }
            case 0: {
                MultiHandler filterHelper = this.editor.filterHelper;
                if (filterHelper != null) {
                    filterHelper.notifyFragment(n);
                }
                this.editor.gpuImageView.c();
            }
        }
    }

    /*
     * When the flag is set, the current rendering is captured and a fresh
     * GPUImageView is built from it before this slider's filter is applied.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.index) {
            default: {
                // flagJ belongs to the default branch and is cleared when this slider is released.
                // A second drag on it therefore goes to the else path and applies filter 11
                // without a capture.
                if (this.editor.flagJ.booleanValue()) {
                    Bitmap bitmap = null;
                    try {
                        // Captures what the current view renders, including the filter the
                        // previously used slider applied. Loading that bitmap into the new view
                        // lets the next filter act on top of that result.
                        bitmap = this.editor.gpuImageView.capture();
                    } catch (InterruptedException interruptedException) {
                        interruptedException.printStackTrace();
                    }
                    // The old view is removed before the new one is added, so right after this the
                    // layout has one child. The new view is stored back in editor.gpuImageView, so
                    // onProgressChanged and the other listeners act on it.
                    this.editor.layout.removeAllViews();
                    this.editor.gpuImageView = new GPUImageView(this.editor.getApplicationContext());
                    // Width divided by height as floats. For example, a 1080 by 1440 capture gives
                    // 0.75, matching the new view to the captured image's shape.
                    this.editor.gpuImageView.setRatio((float)bitmap.getWidth() / (float)bitmap.getHeight());
                    this.editor.gpuImageView.setImage(bitmap);
                    this.editor.gpuImageView.c();
                    this.editor.layout.addView(this.editor.gpuImageView);
                    // The filter is applied only after the new view is in the layout. c is called
                    // once before and once after applying it.
                    FilterActivity.applyFilter(this.editor, AppSettings.createFilter(this.editor, 11));
                    this.editor.gpuImageView.c();
                    return;
                } else {
                    // With the flag cleared, the existing view is kept and filter 11 is applied to
                    // it directly.
                    FilterActivity.applyFilter(this.editor, AppSettings.createFilter(this.editor, 11));
                    this.editor.gpuImageView.c();
                    return;
                }
            }
            case 2: {
                // Index 2 uses flagA and filter 3, in the same steps as the default branch.
                if (this.editor.flagA.booleanValue()) {
                    Bitmap bitmap = null;
                    try {
                        bitmap = this.editor.gpuImageView.capture();
                    } catch (InterruptedException interruptedException) {
                        interruptedException.printStackTrace();
                    }
                    this.editor.layout.removeAllViews();
                    this.editor.gpuImageView = new GPUImageView(this.editor.getApplicationContext());
                    this.editor.gpuImageView.setRatio((float)bitmap.getWidth() / (float)bitmap.getHeight());
                    this.editor.gpuImageView.setImage(bitmap);
                    this.editor.gpuImageView.c();
                    this.editor.layout.addView(this.editor.gpuImageView);
                    FilterActivity.applyFilter(this.editor, AppSettings.createFilter(this.editor, 3));
                    this.editor.gpuImageView.c();
                    return;
                } else {
                    FilterActivity.applyFilter(this.editor, AppSettings.createFilter(this.editor, 3));
                    this.editor.gpuImageView.c();
                    return;
                }
            }
            case 1: {
                // Index 1 uses flagX and filter 15, in the same steps as the default branch.
                if (this.editor.flagX.booleanValue()) {
                    Bitmap bitmap = null;
                    try {
                        bitmap = this.editor.gpuImageView.capture();
                    } catch (InterruptedException interruptedException) {
                        interruptedException.printStackTrace();
                    }
                    this.editor.layout.removeAllViews();
                    this.editor.gpuImageView = new GPUImageView(this.editor.getApplicationContext());
                    this.editor.gpuImageView.setRatio((float)bitmap.getWidth() / (float)bitmap.getHeight());
                    this.editor.gpuImageView.setImage(bitmap);
                    this.editor.gpuImageView.c();
                    this.editor.layout.addView(this.editor.gpuImageView);
                    FilterActivity.applyFilter(this.editor, AppSettings.createFilter(this.editor, 15));
                    this.editor.gpuImageView.c();
                    return;
                } else {
                    FilterActivity.applyFilter(this.editor, AppSettings.createFilter(this.editor, 15));
                    this.editor.gpuImageView.c();
                    return;
                }
            }
            case 0: 
        }
        // Index 0 falls out of the switch to here and uses flagM with filter 1.
        if (this.editor.flagM.booleanValue()) {
            Bitmap bitmap = null;
            try {
                bitmap = this.editor.gpuImageView.capture();
            } catch (InterruptedException interruptedException) {
                interruptedException.printStackTrace();
            }
            this.editor.layout.removeAllViews();
            this.editor.gpuImageView = new GPUImageView(this.editor.getApplicationContext());
            this.editor.gpuImageView.setRatio((float)bitmap.getWidth() / (float)bitmap.getHeight());
            this.editor.gpuImageView.setImage(bitmap);
            this.editor.gpuImageView.c();
            this.editor.layout.addView(this.editor.gpuImageView);
            FilterActivity.applyFilter(this.editor, AppSettings.createFilter(this.editor, 1));
            this.editor.gpuImageView.c();
            return;
        }
        FilterActivity.applyFilter(this.editor, AppSettings.createFilter(this.editor, 1));
        this.editor.gpuImageView.c();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.index) {
            default: {
                this.editor.flagX = true;
                this.editor.flagM = true;
                this.editor.flagA = true;
                this.editor.flagJ = false;
                return;
            }
            case 2: {
                this.editor.flagM = true;
                this.editor.flagJ = true;
                this.editor.flagX = true;
                this.editor.flagA = false;
                return;
            }
            case 1: {
                this.editor.flagX = false;
                this.editor.flagM = true;
                this.editor.flagJ = true;
                this.editor.flagA = true;
                return;
            }
            case 0: 
        }
        // Index 0 falls out of the switch to here, clearing flagM and setting the other three.
        this.editor.flagM = false;
        this.editor.flagX = true;
        this.editor.flagJ = true;
        this.editor.flagA = true;
    }
}
