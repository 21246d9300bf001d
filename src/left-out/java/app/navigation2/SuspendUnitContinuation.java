package app.navigation2;

/**
 * Saved state for a suspended call to fetchChannel on the navigator.
 */
public final class SuspendUnitContinuation extends jb.c_2 {
    public ContentNavigator savedNavigator;
    public Object result;
    public int label;
    public final ContentNavigator navigator;

    public SuspendUnitContinuation(ContentNavigator contentNavigator, jb.c_2 continuation) {
        super(continuation);
        this.navigator = contentNavigator;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Mark the state machine as resumed before re-entering it.
        this.label |= Integer.MIN_VALUE;
        return this.navigator.fetchChannel(0L, this);
    }
}
