/*
 * Holds the suspended state of NotificationCallback.load. On resume it stores the result, sets the
 * sign bit of label, and calls load again with itself as the continuation and null as the second
 * argument.
 */
package app.notifications.center;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NotificationCallback callback;

    public LoadContinuation(NotificationCallback notificationCallback, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.callback = notificationCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NotificationCallback.load(this.callback, null, this);
    }
}
