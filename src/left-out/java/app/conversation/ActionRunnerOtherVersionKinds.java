package app.conversation;

// Kinds of ActionRunner that nothing in this version constructs -- another version's code or library internals --
// kept out of the build; this file is never compiled. Each method holds one branch of ActionRunner.invoke, moved
// here line for line. This version builds ActionRunner only with kinds 1 and 2 (the conversation screen:
// BulletinComposeLambda, ComposeContentLambda, ConversationFragment), 8 (LoginTask.perform), 9 and 10
// (ReporterContent: onAddImages/onAddVideo) and 17 (ApiClientFactory: DownloadQueue.isLoggedIn); kind 0 stays
// there since it compiles. Evidence: the only constructions in src/ and stubs/ are those `new ActionRunner(...)`
// calls and ConversationFragment's Kotlin `ActionRunner(...)`, each with a literal kind. The kinds here name compose
// ui/foundation internals (focus transactions, AndroidComposeView, content capture), Firebase executor internals,
// Room's close internals, c.v_2 and app.imageload.ImageLoadTask, which exist nowhere.

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import app.imageload.ImageLoadTask;
import androidx.room.RoomDatabase;
import kotlin.Unit;

final class ActionRunnerOtherVersionKinds {

    private static Object kind3(int switchId, Object receiver, Unit unit) {
        switch (switchId) {
                case 3: {
                    // On API 30 and above this extra view call runs before the content-capture
                    // lookup.
                    if (Build.VERSION.SDK_INT >= 30) {
                        C1.b_2.f((View) receiver);
                    }
                    // Content capture exists only from API 29, so older devices get null.
                    if (Build.VERSION.SDK_INT < 29) {
                        return null;
                    }
                    ContentCaptureSession session = B1.b_2.a((View) receiver);
                    if (session != null) {
                        return new Q0.a_2(session, (View) receiver);
                    }
                    return null;
                }
        }
        return null;
    }

    private static Object kind4(int switchId, Object receiver, Unit unit) {
        switch (switchId) {
                case 4: {
                    N0.w_2 target = (N0.w_2) receiver;
                    // If the target itself holds focus, or contains focus, clearing the target is
                    // enough.
                    if (target.isFocused() || target.hasFocus()) {
                        target.clearFocus();
                        return unit;
                    }
                    // With no focus anywhere inside the target there is nothing to clear.
                    if (!target.hasFocus()) {
                        return unit;
                    }
                    // Clears the focused descendant first, then the target itself.
                    View view = target.findFocus();
                    if (view != null) {
                        view.clearFocus();
                    }
                    target.clearFocus();
                    return unit;
                }
        }
        return null;
    }

    private static Object kind5(int switchId, Object receiver, Unit unit) {
        switch (switchId) {
                case 5: {
                    N0.w_2 focusTarget = (N0.w_2) receiver;
                    return focusTarget.w();
                }
        }
        return null;
    }

    private static Object kind6(int switchId, Object receiver, Unit unit) {
        switch (switchId) {
                case 6: {
                    Q.Y_2 host = (Q.Y_2) receiver;
                    host.b();
                    host.i();
                    return unit;
                }
        }
        return null;
    }

    private static Object kind7(int switchId, Object receiver, Unit unit) {
        switch (switchId) {
                case 7: {
                    Q.Y_2 host2 = (Q.Y_2) receiver;
                    host2.k();
                    return unit;
                }
        }
        return null;
    }

    private static Object kind11(int switchId, Object receiver, Unit unit) {
        switch (switchId) {
                case 11: {
                    a6.c_2 threadFactoryHolder = (a6.c_2) receiver;
                    threadFactoryHolder.getClass();
                    Thread currentThread = Thread.currentThread();
                    String threadName = currentThread.getName();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(threadName, "threadName");
                    // Tells whether the current thread's name matches this thread-pool prefix.
                    return Ic.n_2.a1(threadName, "Firebase Background Thread #", false);
                }
        }
        return null;
    }

    private static Object kind12(int switchId, Object receiver, Unit unit) {
        switch (switchId) {
                case 12: {
                    a6.c_2 threadFactoryHolder2 = (a6.c_2) receiver;
                    threadFactoryHolder2.getClass();
                    Thread currentThread2 = Thread.currentThread();
                    String name2 = currentThread2.getName();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name2, "threadName");
                    // The same check as the branch above, using the blocking-pool prefix.
                    return Ic.n_2.a1(name2, "Firebase Blocking Thread #", false);
                }
        }
        return null;
    }

    private static Object kind13(int switchId, Object receiver, Unit unit) {
        switch (switchId) {
                case 13: {
                    c.v_2 closer = (c.v_2) receiver;
                    closer.e();
                    return unit;
                }
        }
        return null;
    }

    private static Object kind14(int switchId, Object receiver, Unit unit) {
        switch (switchId) {
                case 14: {
                    c.v_2 closer2 = (c.v_2) receiver;
                    closer2.e();
                    return unit;
                }
        }
        return null;
    }

    private static Object kind15(int switchId, Object receiver, Unit unit) {
        switch (switchId) {
                case 15: {
                    ImageLoadTask task2 = (ImageLoadTask) receiver;
                    return task2.execute();
                }
        }
        return null;
    }

    private static Object kind16(int switchId, Object receiver, Unit unit) {
        switch (switchId) {
                case 16: {
                    ImageLoadTask task3 = (ImageLoadTask) receiver;
                    return task3.execute();
                }
        }
        return null;
    }

    private static Object kind18(int switchId, Object receiver, Unit unit) {
        switch (switchId) {
                case 18: {
                    ImageLoadTask task5 = (ImageLoadTask) receiver;
                    return task5.execute();
                }
        }
        return null;
    }

    private static Object kind19(int switchId, Object receiver, Unit unit) {
        switch (switchId) {
                case 19: {
                    // Completes a focus transaction. Nodes still in activeChildren at the end are
                    // made Inactive, and all tracking sets are cleared afterwards.
                    s0.g_2 transaction = (s0.g_2) receiver;
                    w.L_2 detachedChildren = transaction.d;
                    w.L_2 activeChildren = transaction.e;
                    s0.r_2 focusTarget = (s0.r_2) transaction.c.get();
                    // With no focus target, every active child is set to Inactive.
                    if (focusTarget == null) {
                        Object[] elements = activeChildren.b;
                        long[] meta = activeChildren.a;
                        int last3 = meta.length - 2;
                        if (last3 >= 0) {
                            int i3 = 0;
                            while (true) {
                                long j = meta[i3];
                                // The hash-set metadata holds one control byte per slot, eight to
                                // a long. This test skips groups whose bytes all have the high bit
                                // set, meaning none of them is full.
                                if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                    // This gives 8 slots for every group except the last, which
                                    // gets 7 because i3 equals last3 there.
                                    int slotsToCheck = 8 - (~(i3 - last3) >>> 31);

                                    int i = 0;
                                    while (i < slotsToCheck) {
                                        // A control byte below 128 marks a full slot whose element
                                        // is live.
                                        if ((255 & j) < 128) {
                                            int slot_index = (i3 << 3) + i;
                                            Object obj = elements[slot_index];
                                            s0.e_2 focusEventNode = (s0.e_2) obj;
                                            focusEventNode.M(s0.q_2.Inactive);
                                        }
                                        j >>= 8;
                                        i++;
                                    }
                                    // A partial group is always the last one, so the scan stops
                                    // there.
                                    if (slotsToCheck != 8) break;
                                }
                                if (i3 != last3) i3++;
                                else break;
                            }
                        }
                    } else if (focusTarget.y) {
                        // A target that was detached during the transaction is handled by J0
                        // before its state is read.
                        if (detachedChildren.c(focusTarget)) {
                            focusTarget.J0();
                        }
                        s0.q_2 focusState = focusTarget.I0();
                        if (!focusTarget.l.y) {
                            J0.a_2.b("visitAncestors called on an unattached node");
                        }
                        n0.q_2 prev = focusTarget.l;
                        M0.H_2 startNode = M0.f_2.x(focusTarget);
                        int seenEventNode = 0;
                        // Walks up the ancestors from the target. The first event node met
                        // receives the target's state, and any later ones become ActiveParent.
                        while (startNode != null) {
                            if ((((n0.q_2) startNode.O.f).o & 5120) != 0) {
                                while (prev != null) {
                                    int mask = prev.n;
                                    if ((mask & 5120) != 0) {
                                        if ((mask & 1024) != 0) seenEventNode++;
                                        if (prev instanceof s0.e_2 && activeChildren.c(prev)) {
                                            if (seenEventNode <= 1) {
                                                ((s0.e_2) prev).M(focusState);
                                            } else {
                                                ((s0.e_2) prev).M(s0.q_2.ActiveParent);
                                            }
                                            // Removes the updated node so the final pass does not
                                            // set it to Inactive.
                                            activeChildren.l(prev);
                                        }
                                    }
                                    prev = prev.p;
                                }
                            }
                            startNode = startNode.v();
                            // Restarts the scan at the head of the parent's node chain.
                            prev = (startNode != null && (startNode.O != null)) ? (M0.x0_2) startNode.O.e : null;
                        }

                        // Any active child not reached in the ancestor walk is no longer on the
                        // focus path, so it becomes Inactive.
                        Object[] elements2 = activeChildren.b;
                        long[] meta2 = activeChildren.a;
                        int last2 = meta2.length - 2;
                        if (last2 >= 0) {
                            int i2 = 0;
                            while (true) {
                                long j2 = meta2[i2];
                                if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                    int slotsToCheck2 = 8 - (~(i2 - last2) >>> 31);
                                    int i = 0;
                                    while (i < slotsToCheck2) {
                                        if ((255 & j2) < 128) {
                                            int slot_index = (i2 << 3) + i;
                                            Object obj = elements2[slot_index];
                                            ((s0.e_2) obj).M(s0.q_2.Inactive);
                                        }
                                        j2 >>= 8;
                                        i++;
                                    }
                                    if (slotsToCheck2 != 8) break;
                                }
                                if (i2 != last2) i2++;
                                else break;
                            }
                        }
                    }
                    // The sets are cleared and the flag reset in every branch, so the next
                    // transaction starts empty.
                    transaction.b.d();
                    detachedChildren.b();
                    activeChildren.b();
                    transaction.f = false;
                    return unit;
                }
        }
        return null;
    }

    private static Object kind20(int switchId, Object receiver, Unit unit) {
        switch (switchId) {
                case 20: {
                    s0.j detachHandler = (s0.j) receiver;
                    // Runs the action when l is null or when the focus state is already Inactive.
                    if (!(detachHandler.l != null) || detachHandler.f.I0() == s0.q_2.Inactive) {
                        detachHandler.c.d();
                    }
                    return unit;
                }
        }
        return null;
    }

    private static Object kindDefault(int switchId, Object receiver, Unit unit) {
        switch (switchId) {
                default: {
                    RoomDatabase context3 = (RoomDatabase) receiver;
                    Qc.d_2 scope2 = context3.b;
                    if (scope2 == null) {
                        // Reaching this point with no coroutine scope set is an error and throws.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                        throw null;
                    }
                    // Cancels the scope before closing the connection so that no coroutine keeps
                    // using it.
                    Lc.B_2.g(scope2, null);
                    context3.k();
                    v2.w_2 manager = context3.f;
                    if (manager != null) {
                        manager.f.close();
                        return unit;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                    throw null;
                }
        }
        return null;
    }
}
