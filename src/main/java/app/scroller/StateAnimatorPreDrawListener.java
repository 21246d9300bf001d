/*
 * One-shot pre-draw hook that snaps a StateListAnimator to the view's current state and then
 * unregisters itself.
 */
package app.scroller;

import android.animation.StateListAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

public final class StateAnimatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final StateListAnimator animator;
    public final ViewTreeObserver observer;
    public final View view;

    public StateAnimatorPreDrawListener(final View view, final ViewTreeObserver observer, final StateListAnimator animator) {
        this.view = view;
        this.observer = observer;
        this.animator = animator;
    }

    @Override
    public final boolean onPreDraw() {
        StateListAnimator stateListAnimator = animator;
        // Jumps straight to the current state's values instead of playing the transition
        // animation.
        stateListAnimator.jumpToCurrentState();
        ViewTreeObserver viewTreeObserver = observer;
        // A ViewTreeObserver that is no longer alive throws when used, so removal falls back to
        // the view's current observer.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        } 
        // Returning true lets the pending frame draw.
        return true;
    }
}
