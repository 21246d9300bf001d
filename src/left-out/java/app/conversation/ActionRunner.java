package app.conversation;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import app.alerts.AlertMenuParams;
import app.alerts.AlertParams;
import app.cache.channel.SwitchLambda;
import app.channels.ContextNode;
import app.conversations.DeferredAction;
import app.core2.AppServices;
import app.core2.UiEventSender;
import app.i18n.Localizer;
import app.i18n.StringKey;
import app.imageload.ImageLoadTask;
import app.permissions.PermissionHelper;
import app.reporter.edit.EditPostViewModel;

import auth.login.LoginAction;
import auth.login.LoginTask;

import com.renmetix.androidcore.content.reporter.EditPostViewModel$ReporterLocalDraft;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import androidx.room.RoomDatabase;

/**
 * Dispatches one of many no-argument actions on the stored receiver; switchId picks the branch and
 * fixes the receiver type each branch casts to.
 */
public final class ActionRunner extends tb.i_2 implements Function0 {
    public final /* synthetic */ int switchId;

    /**
     * switchId must match the receiver's type, because every branch casts the receiver without
     * checking it first.
     */
    public ActionRunner(int arity, Object receiver, Class owner, String name, String signature, int flags, int switchId) {
        super(arity, flags, owner, receiver, name, signature);
        this.switchId = switchId;
    }

    @Override
    public final Object invoke() {
        try {
            int switchId = this.switchId;
            // Every branch casts this receiver to its own type, so a mismatched receiver fails
            // with ClassCastException.
            Object receiver = this.m;
            Unit unit = Unit.INSTANCE;
            switch (switchId) {
                case 0: {
                    ConversationViewModel viewModel = (ConversationViewModel) receiver;
                    // Clears both the chosen media and the pending file so that no attachment
                    // stays on the draft.
                    E0.c_2.L(viewModel.selectedMedia, null);
                    E0.c_2.L(viewModel.pendingFile, null);
                    return unit;
                }
                case 1: {
                    ConversationViewModel viewModel2 = (ConversationViewModel) receiver;
                    UiEventSender sender = viewModel2.appContainer.getPreferences();
                    Localizer localizer = viewModel2.appContainer.getSessionState();
                    StringKey title = StringKey.MESSAGING_ADD_ATTACHMENT_TITLE;
                    // The loop below reads exactly three entries, so a new option here also needs
                    // the loop bound changed.
                    StringKey[] options = {StringKey.IMAGE_PICKER_USE_CAMERA, StringKey.IMAGE_PICKER_USE_PHOTO_LIBRARY, StringKey.IMAGE_PICKER_USE_FILES};
                    StringKey cancel = StringKey.CANCEL;
                    ArrayList translatedOptions = new ArrayList(options.length);
                    for (int i = 0; i < 3; i++) {
                        translatedOptions.add(localizer.translate(options[i]));
                    }
                    String[] optionTextList = (String[]) translatedOptions.toArray(new String[0]);

                    String translatedTitle = localizer.translate(title);
                    String translatedCancel = localizer.translate(cancel);
                    AlertMenuParams alertMenuParams = new AlertMenuParams(translatedTitle, optionTextList, translatedCancel);
                    // Clicks on the menu go to the listener, and their positions follow the order
                    // of options above.
                    sender.showMenu(alertMenuParams, new AttachmentDialogClickListener(viewModel2, 1));
                    return unit;
                }
                case 2: {
                    ConversationViewModel messageViewModel = (ConversationViewModel) receiver;
                    Object e = messageViewModel.sendEnabled.getValue();
                    Boolean enabled = Boolean.TRUE;
                    // Sends only when sendEnabled holds exactly TRUE; a null or FALSE value does
                    // nothing.
                    if (tb.Intrinsics.b(e, enabled)) {
                        c1.u_2 inputState = (c1.u_2) messageViewModel.draftMessageInput.getValue();
                        String input = inputState != null ? inputState.a.m : null;
                        // A missing draft becomes an empty string so the sender never receives
                        // null.
                        if (input == null) {
                            input = "";
                        }

                        j2.a_2 scope = g2.h0_2.j(messageViewModel);
                        hb.h_2 coroutineContextNode = g2.h0_2.j(messageViewModel).l;
                        Sc.e_2 contexts = Lc.L_2.a;
                        hb.h_2 coroutineContext = coroutineContextNode.m(Sc.d_2.n).m(Lc.B_2.d());
                        MessageSender messageSender = new MessageSender(messageViewModel, input, null);
                        // The send is launched on the view model's scope, so it ends when that
                        // scope is cancelled.
                        Lc.B_2.z(scope, coroutineContext, null, messageSender, 2);

                        // The UI event and the draft reset run right after the launch, without
                        // waiting for the send to finish.
                        messageViewModel.uiEvents.setValue(enabled);

                        E0.c_2.L(messageViewModel.draftMessage, new c1.u_2(7, 0L, null));
                    }
                    return unit;
                }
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
                case 5: {
                    N0.w_2 focusTarget = (N0.w_2) receiver;
                    return focusTarget.w();
                }
                case 6: {
                    Q.Y_2 host = (Q.Y_2) receiver;
                    host.b();
                    host.i();
                    return unit;
                }
                case 7: {
                    Q.Y_2 host2 = (Q.Y_2) receiver;
                    host2.k();
                    return unit;
                }
                case 8: {
                    LoginTask task = (LoginTask) receiver;
                    task.getClass();
                    LoginAction loginAction = new LoginAction(task, null);
                    // Runs the login action and blocks the calling thread until it returns a
                    // result.
                    Boolean bool = (Boolean) Lc.B_2.D(hb.i_2.l, loginAction);
                    bool.getClass();
                    return bool;
                }
                case 9: {
                    EditPostViewModel editPostVM = (EditPostViewModel) receiver;
                    ContextNode context = editPostVM.host;
                    int maxCount = editPostVM.sourceFilter.count;
                    EditPostViewModel$ReporterLocalDraft draft = (EditPostViewModel$ReporterLocalDraft) editPostVM.draftState.getValue();
                    List media;
                    // Free slots equal the limit minus the media already in the draft; a limit of
                    // 10 with 3 items gives 7. A null draft counts as 0 items, and the result can
                    // be zero or negative when the draft already meets or passes the limit.
                    int itemCount = maxCount - (draft != null && (media = draft.media) != null ? media.size() : 0);
                    Context ctx = ((AppServices) context.getRootContext().holder.value).context;
                    SwitchLambda callback = new SwitchLambda(26, ctx, editPostVM);
                    PermissionHelper.request(ctx, true, false, itemCount, callback);
                    return unit;
                }
                case 10: {
                    EditPostViewModel editPostVM2 = (EditPostViewModel) receiver;
                    ContextNode context2 = editPostVM2.host;
                    String value = editPostVM2.sourceFilter.getConfigValue();
                    // A null config value means the picker cannot be set up, so the user sees an
                    // error dialog instead of the permission request.
                    if (value != null) {
                        Context ctx2 = ((AppServices) context2.getRootContext().holder.value).context;
                        DeferredAction callback2 = new DeferredAction(editPostVM2, ctx2, value, 2);
                        PermissionHelper.request(ctx2, false, true, 1, callback2);
                    } else {
                        UiEventSender sender2 = context2.getPreferences();
                        Localizer localizer2 = context2.getSessionState();
                        StringKey titleKey = StringKey.INVALID_APP_CONFIG_ERROR_TITLE;
                        String translatedTitle2 = localizer2.translate(titleKey);
                        Localizer localizer3 = context2.getSessionState();
                        StringKey messageKey = StringKey.INVALID_APP_CONFIG_ERROR_MESSAGE;
                        String translatedMessage = localizer3.translate(messageKey);
                        Localizer localizer4 = context2.getSessionState();
                        StringKey buttonKey = StringKey.OK;
                        String translatedOk = localizer4.translate(buttonKey);
                        AlertParams alertParams = new AlertParams(translatedTitle2, translatedMessage, translatedOk, null, 24);
                        UiEventSender.showDialog(sender2, alertParams, null, 6);
                    }
                    return unit;
                }
                case 11: {
                    a6.c_2 threadFactoryHolder = (a6.c_2) receiver;
                    threadFactoryHolder.getClass();
                    Thread currentThread = Thread.currentThread();
                    String threadName = currentThread.getName();
                    tb.Intrinsics.f(threadName, "threadName");
                    // Tells whether the current thread's name matches this thread-pool prefix.
                    return Ic.n_2.a1(threadName, "Firebase Background Thread #", false);
                }
                case 12: {
                    a6.c_2 threadFactoryHolder2 = (a6.c_2) receiver;
                    threadFactoryHolder2.getClass();
                    Thread currentThread2 = Thread.currentThread();
                    String name2 = currentThread2.getName();
                    tb.Intrinsics.f(name2, "threadName");
                    // The same check as the branch above, using the blocking-pool prefix.
                    return Ic.n_2.a1(name2, "Firebase Blocking Thread #", false);
                }
                case 13: {
                    c.v_2 closer = (c.v_2) receiver;
                    closer.e();
                    return unit;
                }
                case 14: {
                    c.v_2 closer2 = (c.v_2) receiver;
                    closer2.e();
                    return unit;
                }
                case 15: {
                    ImageLoadTask task2 = (ImageLoadTask) receiver;
                    return task2.execute();
                }
                case 16: {
                    ImageLoadTask task3 = (ImageLoadTask) receiver;
                    return task3.execute();
                }
                case 17: {
                    ImageLoadTask task4 = (ImageLoadTask) receiver;
                    return task4.execute();
                }
                case 18: {
                    ImageLoadTask task5 = (ImageLoadTask) receiver;
                    return task5.execute();
                }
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
                case 20: {
                    s0.j detachHandler = (s0.j) receiver;
                    // Runs the action when l is null or when the focus state is already Inactive.
                    if (!(detachHandler.l != null) || detachHandler.f.I0() == s0.q_2.Inactive) {
                        detachHandler.c.d();
                    }
                    return unit;
                }
                default: {
                    RoomDatabase context3 = (RoomDatabase) receiver;
                    Qc.d_2 scope2 = context3.b;
                    if (scope2 == null) {
                        // Reaching this point with no coroutine scope set is an error and throws.
                        tb.Intrinsics.n("coroutineScope");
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
                    tb.Intrinsics.n("connectionManager");
                    throw null;
                }
            }
        } catch (Throwable th2) {
            throw th2;
        }
    }
}
