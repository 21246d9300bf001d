/*
 * Queue entry for a bar, holding its display duration and a weak reference to its callback. The
 * weak reference means a queued record does not keep that callback alive.
 */
package snackbar;

import java.lang.ref.WeakReference;

public final class SnackbarRecord {

    public final WeakReference contentRef;

    public int duration;

    public boolean paused;

    public SnackbarRecord(int duration, FontSize content) {
        this.contentRef = new WeakReference(content);
        this.duration = duration;
    }
}
