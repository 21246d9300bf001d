/*
 * Defers one call into an ExpandableBehavior until the anchor view's next pre-draw pass, and makes
 * it only if the behavior's field a then still equals expectedState; the callback is passed both
 * as a View and, through its z field, as a FloatingActionButton.
 */
package animation;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final int expectedState;

    public final View anchorView;

    public final ExpandableBehavior behavior;

    public final h5.a_2 callback;

    public ExpandOnPreDrawListener(ExpandableBehavior expandableBehavior, View view, int i2, h5.a_2 expandableCallback) {
        this.behavior = expandableBehavior;
        this.anchorView = view;
        this.expectedState = i2;
        this.callback = expandableCallback;
    }

    @Override
    public final boolean onPreDraw() {
        h5.a_2 widget;

        View view = this.anchorView;
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // Removing itself first keeps this a one-shot listener, so later frames never repeat the
        // call.
        viewTreeObserver.removeOnPreDrawListener(this);
        ExpandableBehavior expandableBehavior = this.behavior;
        if (expandableBehavior.a == this.expectedState) {
            widget = this.callback;
            expandableBehavior.s((View) widget, view, ((FloatingActionButton) widget).z.m, false);
        }
        // Returning false cancels the current drawing pass.
        return false;
    }
}
