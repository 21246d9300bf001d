/*
 * Click listener class shared by several call sites. Each branch casts target and listener to its
 * own types, so a kind paired with the wrong objects throws ClassCastException on the first click.
 */
package app.events;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import K1.ViewRunnable;
import app.navigation.WizardNavBarConfig;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarActionDismiss;

/**
 * Click listener whose behavior depends on kind: 0 is backward navigation, 1 is a click with
 * debounce, any other value runs the listener and then dismisses the snackbar with event 1 (action).
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object listener;

    public ClickDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.listener = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WizardNavBarConfig config = (WizardNavBarConfig) this.target;
                Toolbar toolbar = (Toolbar) this.listener;
                config.backwardNavigationCallback.invoke(toolbar);
                break;
            case 1:
                View v = (View) this.target;
                View.OnClickListener listener = (View.OnClickListener) this.listener;
                // Any non-Boolean tag, including no tag at all, counts as unset, so the click goes
                // through.
                Object tag = v.getTag(R2.id.click_prevention_disabled);
                if (tag instanceof Boolean) {
                } else {
                    tag = null;
                }
                // Ignore clicks for 200 ms after one was handled
                if (tag != null ? !((Boolean) tag).booleanValue() : true) {
                    // The tag is set before the listener runs, so a click delivered while the
                    // listener works is dropped. The tag stays TRUE until the ViewRunnable posted
                    // below runs, since this class never resets it. LongClickDispatcher uses the
                    // same tag id, so a handled long click also blocks clicks here.
                    v.setTag(R2.id.click_prevention_disabled, Boolean.TRUE);
                    listener.onClick(v);
                    v.postDelayed(new ViewRunnable(v, 2), 200);
                }
                break;
            default:
                BaseTransientBottomBar menu = (BaseTransientBottomBar) this.target;
                View.OnClickListener listener2 = (View.OnClickListener) this.listener;
                // The caller's listener runs before the snackbar is dismissed with event 1, so an
                // exception in it leaves the snackbar shown.
                listener2.onClick(view);
                SnackbarActionDismiss.dispatchDismiss(menu, 1);
                break;
        }
    }
}
