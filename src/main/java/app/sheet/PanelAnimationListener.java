/*
 * Makes the animated view visible as soon as the animation starts, and once it ends asks the panel
 * to lay out again and clears the panel's currentAnimation. Repeats are ignored.
 */
package app.sheet;

import android.view.View;
import android.view.animation.Animation;

import com.telvivo.gallery.VerticalSlidingPanel;

public final class PanelAnimationListener implements Animation.AnimationListener {
    public final VerticalSlidingPanel panel;
    public final View view;

    public PanelAnimationListener(VerticalSlidingPanel verticalSlidingPanel, View view) {
        this.panel = verticalSlidingPanel;
        this.view = view;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        this.view.setVisibility(View.VISIBLE);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        VerticalSlidingPanel verticalSlidingPanel = this.panel;
        verticalSlidingPanel.requestLayout();
        // Cleared only after requestLayout has been queued, so the panel's currentAnimation stays
        // set for the whole run.
        verticalSlidingPanel.currentAnimation = null;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }
}
