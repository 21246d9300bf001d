/*
 * Runnable whose behaviour is fixed by its constructor. The no-argument form does nothing when
 * run, while the CleanupHandle form ignores the handle and its run throws a NullPointerException.
 */
package app.runtime;

import app.cleanup.CleanupHandle;

public final class SimpleRunnable implements Runnable {
    public final int mode;

    public SimpleRunnable() {
        this.mode = 0;
    }

    public SimpleRunnable(CleanupHandle handle) {
        this.mode = 1;
    }

    private final void noOp() {
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                return;
            default:
                throw null;
        }
    }
}
