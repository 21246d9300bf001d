/*
 * Acts as a Listener that decrements a one-element int array and runs a SocketTask when the count
 * reaches exactly zero. The kind value only picks the log message: 0 logs that polling finished,
 * any other value logs that writing finished. Both branches count the same way.
 */
package net.valroza;

import tasks.SocketTask;

import events.Listener;

// Counts down a shared counter and runs onDone once every pending step has completed.
public final class PauseCallback implements Listener {
    /**
     * The one-element array is held by reference, so instances built with the same array share one
     * count.
     */
    public final int[] counter;
    public final SocketTask onDone;
    public final int kind;

    public PauseCallback(int[] iArr, SocketTask socketTask, int kind) {
        this.kind = kind;
        this.counter = iArr;
        this.onDone = socketTask;
    }

    @Override
    public final void call(Object... args) {
        switch (this.kind) {
            case 0:
                SocketLogger.LOGGER.fine("pre-pause polling complete");
                int[] iArr = this.counter;
                int i = iArr[0] - 1;
                iArr[0] = i;
                // Only exactly zero fires. With {2}, the first call leaves 1, and the second
                // leaves 0 and runs onDone once. Further calls go negative without running it
                // again, and a count that starts at 0 never fires.
                if (i == 0) {
                    this.onDone.run();
                }
                return;
            default:
                SocketLogger.LOGGER.fine("pre-pause writing complete");
                int[] pause = this.counter;
                int remaining = pause[0] - 1;
                pause[0] = remaining;
                if (remaining == 0) {
                    this.onDone.run();
                }
                return;
        }
    }
}
