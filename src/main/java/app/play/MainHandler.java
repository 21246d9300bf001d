/*
 * Handler bound to the given Looper, optionally with a Callback; all three constructors dispatch
 * messages on the looper passed in.
 */
package app.play;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }

    public MainHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }

    /**
     * Dispatches on the given looper, just like the one-argument constructor.
     */
    public MainHandler(Looper looper, int i) {
        super(looper);
        Looper.getMainLooper();
    }
}
