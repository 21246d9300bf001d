/*
 * Runs one of several zero-argument actions, chosen by switchId, against the receiver that the
 * base class keeps in m. The conversation actions clear the chosen media, open the add-attachment
 * menu, or send the draft. The others run a login task, open a picker for a post draft's images or
 * its video, or ask a download queue whether it is logged in. Each case casts the receiver to the
 * type its action needs, so a runner built with a mismatched receiver fails with
 * ClassCastException.
 */
package app.conversation;

import android.content.Context;

import app.alerts.AlertMenuParams;
import app.alerts.AlertParams;
import app.cache.channel.SwitchLambda;
import app.channels.ContextNode;
import app.conversations.DeferredAction;
import app.core2.AppServices;
import app.core2.UiEventSender;
import app.i18n.Localizer;
import app.i18n.StringKey;
import imageload.DownloadQueue;
import pickers.NotificationType;
import app.reporter.edit.EditPostViewModel;

import auth.login.LoginAction;
import auth.login.LoginTask;

import com.renmetix.androidcore.content.reporter.EditPostViewModel.ReporterLocalDraft;

import kotlin.Unit;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ActionRunner extends tb.i_2 implements Function0 {
    /**
     * switchId selects the case in invoke; any value without its own case falls through to the
     * DownloadQueue branch.
     */
    public final /* synthetic */ int switchId;

    /**
     * The constructor reorders its arguments for the base class: flags moves to second place, and
     * owner comes before receiver.
     */
    public ActionRunner(int arity, Object receiver, Class owner, String name, String signature, int flags, int switchId) {
        super(arity, flags, owner, receiver, name, signature);
        this.switchId = switchId;
    }

    @Override
    public final Object invoke() {
        try {
            int switchId = this.switchId;
            Object receiver = this.m;
            Unit unit = Unit.INSTANCE;
            switch (switchId) {
                case 0: {
                    ConversationViewModel viewModel = (ConversationViewModel) receiver;
                    // Clears any attachment chosen for the next message by passing null to L for
                    // both fields.
                    E0.c_2.L(viewModel.selectedMedia, null);
                    E0.c_2.L(viewModel.pendingFile, null);
                    return unit;
                }
                case 1: {
                    ConversationViewModel viewModel2 = (ConversationViewModel) receiver;
                    UiEventSender sender = viewModel2.appContainer.getPreferences();
                    Localizer localizer = viewModel2.appContainer.getSessionState();
                    StringKey title = StringKey.MESSAGING_ADD_ATTACHMENT_TITLE;
                    // The translated array keeps this order of camera, photo library, then files,
                    // and the listener for this menu is created with variant 1.
                    StringKey[] options = {StringKey.IMAGE_PICKER_USE_CAMERA, StringKey.IMAGE_PICKER_USE_PHOTO_LIBRARY, StringKey.IMAGE_PICKER_USE_FILES};
                    StringKey cancel = StringKey.CANCEL;
                    ArrayList translatedOptions = new ArrayList(options.length);
                    // The bound of 3 equals the length of options, so adding an option means
                    // changing both.
                    for (int i = 0; i < 3; i++) {
                        translatedOptions.add(localizer.translate(options[i]));
                    }
                    String[] optionTextList = (String[]) translatedOptions.toArray(new String[0]);

                    String translatedTitle = localizer.translate(title);
                    String translatedCancel = localizer.translate(cancel);
                    AlertMenuParams alertMenuParams = new AlertMenuParams(translatedTitle, optionTextList, translatedCancel);
                    sender.showMenu(alertMenuParams, new AttachmentDialogClickListener(viewModel2, 1));
                    return unit;
                }
                case 2: {
                    ConversationViewModel messageViewModel = (ConversationViewModel) receiver;
                    // Sending happens only when sendEnabled holds TRUE; false or null does nothing
                    // and returns Unit.
                    Object e = messageViewModel.sendEnabled.getValue();
                    Boolean enabled = Boolean.TRUE;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(e, enabled)) {
                        TextFieldValue inputState = (TextFieldValue) messageViewModel.draftMessageInput.getValue();
                        // A missing input state becomes the empty string, so MessageSender always
                        // gets non-null text.
                        String input = inputState != null ? inputState.getText() : null;
                        if (input == null) {
                            input = "";
                        }

                        j2.a_2 scope = g2.h0_2.j(messageViewModel);
                        hb.h_2 coroutineContextNode = g2.h0_2.j(messageViewModel).l;
                        Sc.e_2 contexts = Lc.L_2.a;
                        hb.h_2 coroutineContext = coroutineContextNode.m(Sc.d_2.n).m(Lc.B_2.d());
                        // The text is captured before the draft is reset below, so the sender
                        // works with what was typed.
                        MessageSender messageSender = new MessageSender(messageViewModel, input, null);
                        Lc.B_2.z(scope, coroutineContext, null, messageSender, 2);

                        messageViewModel.uiEvents.setValue(enabled);

                        // Resetting the draft to an empty value comes last, after the send has
                        // been started and uiEvents set to TRUE.
                        E0.c_2.L(messageViewModel.draftMessage, TextFieldValues.emptyTextFieldValue());
                    }
                    return unit;
                }
                case 8: {
                    LoginTask task = (LoginTask) receiver;
                    task.getClass();
                    LoginAction loginAction = new LoginAction(task, null);
                    // The LoginAction result is read as a Boolean, and getClass throws
                    // NullPointerException if it is null, so this case never returns null.
                    Boolean bool = (Boolean) Lc.B_2.D(hb.i_2.l, loginAction);
                    bool.getClass();
                    return bool;
                }
                case 9: {
                    EditPostViewModel editPostVM = (EditPostViewModel) receiver;
                    ContextNode context = editPostVM.host;
                    // Example: maxNumberOfImages of 10 with a draft holding 3 media gives
                    // itemCount 7. With no draft or no media list the count is 0, giving 10.
                    int maxCount = editPostVM.sourceFilter.maxNumberOfImages;
                    ReporterLocalDraft draft = (ReporterLocalDraft) editPostVM.draftState.getValue();
                    List media;
                    int itemCount = maxCount - (draft != null && (media = draft.getMedia()) != null ? media.size() : 0);
                    Context ctx = ((AppServices) context.getRootContext().holder.primary).context;
                    SwitchLambda callback = new SwitchLambda(26, ctx, editPostVM);
                    // The image picker gets true then false as its flags and the remaining count
                    // as its limit; SwitchLambda variant 26, holding the context and the view
                    // model, is the callback.
                    NotificationType.pickWithLimit(ctx, true, false, itemCount, callback);
                    return unit;
                }
                case 10: {
                    EditPostViewModel editPostVM2 = (EditPostViewModel) receiver;
                    ContextNode context2 = editPostVM2.host;
                    String value = editPostVM2.sourceFilter.getVimeoUploadAddInId();
                    // Without an add-in id no picker opens, and a dialog with the
                    // invalid-app-config title, message and OK button is shown instead.
                    if (value != null) {
                        Context ctx2 = ((AppServices) context2.getRootContext().holder.primary).context;
                        DeferredAction callback2 = new DeferredAction(editPostVM2, ctx2, value, 2);
                        // For the video picker the two flags are reversed and the limit is 1;
                        // DeferredAction variant 2 also carries the add-in id.
                        NotificationType.pickWithLimit(ctx2, false, true, 1, callback2);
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
                // Kind 17 (ApiClientFactory's isLoggedIn on AppServices.downloadQueue); unbuilt kinds: ActionRunnerOtherVersionKinds.
                default: {
                    // Any switchId not matched above lands here and returns the queue's isLoggedIn
                    // result.
                    DownloadQueue task4 = (DownloadQueue) receiver;
                    return task4.isLoggedIn();
                }
            }
        } catch (Throwable th2) {
            throw th2;
        }
    }
}
