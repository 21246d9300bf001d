/*
 * Reacts to layout changes for a target chosen by kind. Kind 0 resets a ReversePagedRowsView's
 * scroll when the bottom edge moves up with an unchanged right edge. Any other kind posts a task
 * for a CarouselLayoutManager whenever any edge moved.
 */
package app.ui.support;

import tasks.PostedTask;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.renmetix.androidcore.grid.ReversePagedRowsView;

public final class LayoutChangeListener implements android.view.View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
        case 0: {
            ReversePagedRowsView rowsView = (ReversePagedRowsView) target;
            int defaultAnchor = ReversePagedRowsView.DEFAULT_ANCHOR;
            // Height shrank while the width stayed the same: reset the scroll position.
            if (bottom < oldBottom && oldRight == right) {
                // E.g. bottom going from 1800 to 1100 with right at 1080 both times resets; if
                // right changes too, nothing happens.
                rowsView.resetScroll(0);
                // The follow-up task runs 200 ms later, not within this layout pass.
                rowsView.postDelayed(new PostedTask(rowsView, 2), 200L);
            }
            return;
        }
        default: {
            CarouselLayoutManager manager = (CarouselLayoutManager) target;
            if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                // Posting to the view runs the manager's task after this callback returns rather
                // than inside it.
                v.post(new PostedTask(manager, 8));
            }
            return;
        }
        }
    }

    public LayoutChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
