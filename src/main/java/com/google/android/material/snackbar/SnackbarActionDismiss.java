// Material's Snackbar action click (listener, then dispatchDismiss(DISMISS_EVENT_ACTION)) was merged by R8 into the
// app's ClickDispatcher, which called the protected BaseTransientBottomBar.dispatchDismiss as s5.FloatingActionMenu.setState.
// Java reaches that protected member only from Material's own package, so this holder stands there and hands on.
package com.google.android.material.snackbar;

public final class SnackbarActionDismiss {
    private SnackbarActionDismiss() {}

    /** BaseTransientBottomBar.dispatchDismiss(event); ClickDispatcher passes DISMISS_EVENT_ACTION (1). */
    public static void dispatchDismiss(BaseTransientBottomBar<?> bar, int event) {
        bar.dispatchDismiss(event);
    }
}
