// The delayed reset of the click dispatchers' debounce (kinds 1 and 2, long and plain clicks): lifts the
// click-in-progress mark from the view, so its next click is handled again.
package K1;

import android.view.View;

import app.events.R2;

public final class ViewRunnable implements Runnable {
    private final View view;

    /** kind: 1 for a long click, 2 for a click; both reset the same mark. */
    public ViewRunnable(View view, int kind) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setTag(R2.id.click_prevention_disabled, Boolean.FALSE);
    }
}
