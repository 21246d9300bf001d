package app.editgroup;

/*
 * DialogClickListener's kind 1, which nothing in this version constructs: its only builder is DispatchTask kind 24
 * (app/quiz/DispatchTask.kt, the failed-upload alert, built as DialogClickListener(1, ArticleBookmarkFeature, WorkInfo)),
 * and nothing builds DispatchTask(24, ...) (the kinds DispatchTask is built with are 0-3, 5, 10, 12, 14, 16, 18, 19,
 * 21, 22, 25 and 27; a grep of "DispatchTask(" and ItemCreationCallback's kinds over src/ and stubs/). Its body casts
 * its first value to OriginalMessageItem, not the feature that builder passes, and launches RetryUploadCoroutine and
 * WorkEnqueueCoroutine, which exist nowhere; this version's message row handles a failed upload itself (its FAILED
 * icon cancels the work, OriginalMessageItem.renderUploadStatus). Moved out verbatim; kept out of the build, never
 * compiled; DialogClickListener's default covers the kind.
 */
import Lc.B_2;
import Lc.L_2;
import Lc.u0_2;
import T2.F_2;
import app.data.sync.OriginalMessageItem;
import app.data.sync.RetryUploadCoroutine;
import app.data.sync.WorkEnqueueCoroutine;
import java.util.UUID;

final class DialogClickListenerOtherVersionKinds {
    private DialogClickListenerOtherVersionKinds() {}

    /** Kind 1: retry (positive button) or re-enqueue a message's failed upload work. */
    private static void kind1(Object first, Object second, int which) {
        switch (1) {
            case 1:
                {
                    OriginalMessageItem originalMessageItem = (OriginalMessageItem) first;
                    F_2 pendingUpload = (F_2) second;
                    // -1 is DialogInterface.BUTTON_POSITIVE: retry the upload. Any other button
                    // re-enqueues the existing work, but only when a work id exists.
                    if (which == -1) {
                        Sc.e_2 defaultDispatcher = L_2.a;
                        Sc.d_2 ioDispatcher = Sc.d_2.n;
                        u0_2 job = B_2.d();
                        ioDispatcher.getClass();
                        // Uses a fresh job in its own scope, so the work outlives the dialog and
                        // its screen.
                        B_2.z(B_2.b(zb.F_2.u(ioDispatcher, job)), null, null, new RetryUploadCoroutine(pendingUpload, originalMessageItem, null), 3);
                    } else {
                        UUID workUUID = originalMessageItem.message.getWorkUUID();
                        if (workUUID != null) {
                            Sc.e_2 defaultDispatcher = L_2.a;
                            Sc.d_2 ioDispatcher = Sc.d_2.n;
                            u0_2 job = B_2.d();
                            ioDispatcher.getClass();
                            B_2.z(B_2.b(zb.F_2.u(ioDispatcher, job)), null, null, new WorkEnqueueCoroutine(originalMessageItem, workUUID, null), 3);
                        }
                    }
                    return;
                }
        }
    }
}
