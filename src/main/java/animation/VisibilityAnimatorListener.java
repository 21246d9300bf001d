/*
 * Swaps which of two views shows at the edges of an animation. When expanding, the start makes
 * hiddenView visible and shownView transparent and invisible. When collapsing, the end hides
 * hiddenView and restores shownView to full opacity and visibility.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    public final boolean expanding;

    public final View hiddenView;

    public final View shownView;

    public VisibilityAnimatorListener(boolean expanding, View view, View view2) {
        this.expanding = expanding;
        this.hiddenView = view;
        this.shownView = view2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.expanding) {
            // 4 and 0 are View.INVISIBLE and View.VISIBLE, so both views keep their layout space
            // throughout.
            this.hiddenView.setVisibility(4);
            View view = this.shownView;
            view.setAlpha(1.0f);
            view.setVisibility(0);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        if (this.expanding) {
            this.hiddenView.setVisibility(0);
            View view = this.shownView;
            view.setAlpha(0.0f);
            view.setVisibility(4);
        }
    }
}
