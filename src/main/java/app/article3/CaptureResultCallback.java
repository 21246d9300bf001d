/*
 * Turns the result of the capture activity into one call of the stored callback. The callback gets
 * the URI held in the shared uriRef when request code 1 finished with RESULT_OK, and null for any
 * other request code or result. Both mode branches behave the same.
 */
package app.article3;

import android.content.Intent;

import app.events.ActivityResultListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

public final class CaptureResultCallback implements ActivityResultListener {
    public final int mode;

    public final Function1 callback;
    public final Ref.ObjectRef uriRef;

    public CaptureResultCallback(Function1 callback, Ref.ObjectRef uriRef, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.uriRef = uriRef;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (mode) {
            case 0:
                {
                    Function1 callback = this.callback;
                    // -1 is Activity.RESULT_OK; a cancelled capture returns 0 and takes the null
                    // branch.
                    if (requestCode == 1 && resultCode == -1) {
                        // The element may itself be null if the launcher could not create the
                        // output file, so even a successful result can deliver null.
                        callback.invoke(uriRef.element);
                    } else {
                        callback.invoke(null);
                    }
                    return;
                }
            default:
                {
                    Function1 callback = this.callback;
                    if (requestCode == 1 && resultCode == -1) {
                        callback.invoke(uriRef.element);
                    } else {
                        callback.invoke(null);
                    }
                    return;
                }
        }
    }
}
