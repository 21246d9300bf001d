/*
 * Guards a long-click listener with the same click_prevention_disabled tag as ClickDispatcher kind
 * 1, but posts ViewRunnable kind 1 rather than 2.
 */
package app.events;

import android.view.View;

import K1.ViewRunnable;

public final class LongClickDispatcher implements View.OnLongClickListener {
    public final View view;
    public final View.OnLongClickListener listener;

    public LongClickDispatcher(View view, View.OnLongClickListener onLongClickListener) {
        this.view = view;
        this.listener = onLongClickListener;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        View v = this.view;
        // The tag is read from the stored view, not the argument, and any non-Boolean value counts
        // as unset.
        Object tag = v.getTag(R2.id.click_prevention_disabled);
        if (tag instanceof Boolean) {
        } else {
            tag = null;
        }
        // Ignore long clicks for 200 ms after one was handled
        if (tag != null ? !((Boolean) tag).booleanValue() : true) {
            v.setTag(R2.id.click_prevention_disabled, Boolean.TRUE);
            this.listener.onLongClick(v);
            v.postDelayed(new ViewRunnable(v, 1), 200);
        }
        // true is returned even when the long click was dropped, so the event is consumed either
        // way and no plain click follows it.
        return true;
    }
}
