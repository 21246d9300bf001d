package app.scroller;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.reddit.indicatorfastscroll.FastScrollerView;

/**
 * One listener type serves two uses. kind selects the branch, and the constructor that was used
 * fixes which casts are valid.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final View view;
    public final ViewGroup parent;

    public LayoutChangeListener(final FastScrollerView view, final RecyclerView parent) {
        this.kind = 0;
        this.view = view;
        this.parent = parent;
    }

    /**
     * The argument order is the reverse of the first constructor.
     */
    public LayoutChangeListener(final com.google.android.material.tabs.TabLayout.TabView parent, final View view) {
        this.kind = 1;
        this.parent = parent;
        this.view = view;
    }

    /**
     * Called when the layout bounds of a view changes due to layout processing.
     *
     * @param v      The view whose bounds have changed.
     * @param left   The new value of the view's left property.
     * @param top    The new value of the view's top property.
     * @param right  The new value of the view's right property.
     * @param bottom The new value of the view's bottom property.
     * @param oldLeft   The previous value of the view's left property.
     * @param oldTop    The previous value of the view's top property.
     * @param oldRight  The previous value of the view's right property.
     * @param oldBottom The previous value of the view's bottom property.
     */
    @Override
    public final void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom,
      final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        switch (kind) {
            case 0:
                final RecyclerView recyclerview = (RecyclerView) parent;
                // Catches adapter swaps on the RecyclerView. When its adapter differs from the
                // scroller's adapter, setAdapter is called with the current adapter, which may
                // be null.
                if (recyclerview.getAdapter() != ((FastScrollerView) view).getAdapter()) {
                    ((FastScrollerView) view).setAdapter(recyclerview.getAdapter());
                } 
                return;
            default:
                final View child = this.view;
                // Only a visible child is passed to the parent's c. Invisible and gone children
                // are skipped.
                if (child.getVisibility() == View.VISIBLE) {
                    ((com.google.android.material.tabs.TabLayout.TabView) parent).c(child);
                } 
        } 
    }
}
