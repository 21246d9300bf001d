package app.navigation2;

import android.view.View;

/**
 * Saved state for a suspended call to handleUrl on the navigator.
 */
public final class SuspendResultContinuation extends jb.c_2 {
    public ContentNavigator savedNavigator;
    public Object savedValue;
    public View savedView;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final ContentNavigator navigator;

    public SuspendResultContinuation(ContentNavigator contentNavigator, hb.c_2 continuation) {
        super(continuation);
        this.navigator = contentNavigator;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Mark the state machine as resumed before re-entering it.
        this.label |= Integer.MIN_VALUE;
        return this.navigator.handleUrl(null, null, false, null, this);
    }
}
