package app.config;

/**
 * Holds the suspension state for a sync; the high bit of labelBits flags re-entry, as in
 * RefreshContinuation.
 */
public final class SyncContinuation extends jb.c_2 {
    public Object result;
    public int labelBits;

    public SyncContinuation(hb.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        labelBits |= 0x80000000;
        return com.bumptech.glide.d_2.J(this, null);
    }
}
