// The delayed reset of the click dispatchers' debounce (kinds 1 and 2, long and plain clicks): lifts the
// click-in-progress mark from the view, so its next click is handled again.
package K1;

import android.view.View;

import app.events.R2;

public final class ViewRunnable implements Runnable {
    private final View view;
    private final int kind;

    public ViewRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setTag(R2.id.click_prevention_disabled, Boolean.FALSE);
    }
}
