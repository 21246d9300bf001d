package app.actions;

import android.view.View;

import app.agenda2.ArticleViewModel;
import app.alerts.AlertMenuParams;
import app.articles.ArticleListController;
import app.article.ArticleRowCell;
import app.channels.ArticleCell;
import app.channels.ContextNode;
import app.channels.ConversationItem;
import app.channels.ProfileNode;
import app.compose.ComposeHelper;
import app.conversation.ConversationViewModel;
import app.conversations.ConversationListViewModel;
import app.core2.UiEventSender;
import app.egl.AppComponents;
import app.editgroup.DialogClickListener;
import app.events.DispatchOnceLiveData;
import app.feed.ui.FeedViewModel;
import app.flow2.InteractionRelease;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import app.i18n.StringKey;
import app.mapping.ChatMessage;
import app.mentionmeta.MentionEntry;
import app.mentions.MentionSearchModel;
import app.mentions.ProfileSearchViewModel;
import app.obvavex.ObvaVexViewModel;
import app.profile.detail.ContactIntentAction;
import app.profile.detail.ConversationOpenCoroutine;
import app.profile.detail.ProfileClickHandler;
import app.profile.detail.ProfileDetailViewModel;
import app.ui.support.BaseItem;
import concurrency.CoroutineRunner;
import geometry.Inputs;
import androidx.compose.ui.text.input.TextFieldValue;
import lists.CellData;
import parsing.FlagState;
import schema.Flags;
import app.util.FlowUtils;

import com.renmetix.androidcore.content.mentions.mentionable.ProfileMentionable;
import com.renmetix.androidcore.content.mentions.mentionable.UserRuidMentionMetaEntity;
import com.renmetix.androidcore.engine.database.entity.Profile;

import java.util.ArrayList;
import java.util.Map;

/**
 * One two-argument callback serves several targets. The branch picks the case, and receiver, arg1
 * and arg2 must have the types that case casts them to.
 */
public final class MessageActions extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public final int branch;
    public MessageActions(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int branch) {
        super(arity, receiver, ownerClass, name, signature, flags);
        this.branch = branch;
    }

    /**
     * Returns Unit, except case 6, which passes on the dispatch result, and case 12, which returns
     * a Boolean.
     */
    @Override public final Object invoke(Object arg1, Object arg2) {
        int branch = this.branch;
        Object target = arg1;
        Object param = arg2;
        Object receiver = this.receiver;
        boolean result2 = false;
        Map map = null;
        Object condition = null;
        ProfileNode contextNode = null;
        lang.Unit unit = lang.Unit.INSTANCE;
        switch (branch) {
            case 0: {
                focus.State lastState = (focus.State) target;
                focus.State newState = (focus.State) param;
                SessionController controller = (SessionController) receiver;
                // Focus changes that arrive after the controller detaches are ignored.
                if (!controller.attached) return unit;
                boolean isFocused = ((focus.BoolState) newState).isFocused();
                // Only a real change of focus does anything; a repeated state is a no-op.
                if (isFocused != ((focus.BoolState) lastState).isFocused()) {
                    functions.Function1 onFocusChange = controller.onFocusChange;
                    if (onFocusChange != null) {
                        onFocusChange.invoke(isFocused);
                    }
                    if (isFocused) {
                        CoroutineRunner.launch(controller.getCoroutineScope(), null, null, new SessionCoroutine(controller, null), 3);
                        // observe fills result1.element with the subscription. It is acquired
                        // before being stored, which keeps the release on focus loss balanced.
                        runtime.CommentRef result1 = new runtime.CommentRef(0);
                        nodes.Observers.observe(controller, new DispatchLambda(1, result1, controller));
                        pinning.Subscription subscription = (pinning.Subscription) result1.element;
                        if (subscription != null) subscription.acquire();
                        controller.subscription = subscription;
                        nodes.ViewNode viewNode = controller.viewNode;
                        // The view node is handed to the click handler only while that node is
                        // attached.
                        if (viewNode != null && viewNode.getNode().attached) {
                            ClickHandler dragHandler = controller.findClickHandler();
                            if (dragHandler != null) dragHandler.setViewNode(controller.viewNode);
                        }
                    } else {
                        // Focus loss releases the subscription and detaches the click handler from
                        // the view node.
                        pinning.Subscription swipeHandler = controller.subscription;
                        if (swipeHandler != null) swipeHandler.release();
                        controller.subscription = null;
                        ClickHandler dragHandler = controller.findClickHandler();
                        if (dragHandler != null) dragHandler.setViewNode(null);
                    }
                    // Invalidated once after either path so observers see the new subscription
                    // state.
                    nodes.Observers.invalidate(controller);
                    InteractionSource interactionSource = controller.interactionSource;
                    if (interactionSource != null) {
                        if (isFocused) {
                            // Any earlier press is released before the new one is emitted, so the
                            // source never holds two open presses.
                            PressInteraction pressInteraction = controller.pressInteraction;
                            if (pressInteraction != null) {
                                controller.emitInteraction(interactionSource, new InteractionRelease(pressInteraction));
                                controller.pressInteraction = null;
                            }
                            PressInteraction newPressInteraction = new PressInteraction();
                            controller.emitInteraction(interactionSource, newPressInteraction);
                            controller.pressInteraction = newPressInteraction;
                        } else {
                            // On focus loss the open press, if any, is released and forgotten.
                            PressInteraction pressInteraction = controller.pressInteraction;
                            if (pressInteraction != null) {
                                controller.emitInteraction(interactionSource, new InteractionRelease(pressInteraction));
                                controller.pressInteraction = null;
                            }
                        }
                    }
                }
                return unit;
            }
            case 1: {
                View view = (View) target;
                ContextNode contextNode1 = (ContextNode) param;
                runtime.Intrinsics.checkNotNullParameter(view, "p0");
                runtime.Intrinsics.checkNotNullParameter(contextNode1, "p1");
                ArticleListController articleController = (ArticleListController) receiver;
                // The parent context is copied before the selection is published, so observers
                // already see it set.
                contextNode1.parentContext = articleController.contextNode.parentContext;
                FlowUtils.setValue(articleController.selectedItem, (ArticleCell) contextNode1);
                CellData cellData = (CellData) articleController.items.getValue();
                if (cellData != null) {
                    // Every article row is updated, and only the row whose cell equals the chosen
                    // node ends up selected. With no items loaded, nothing is updated.
                    for (BaseItem item1 : (Iterable<BaseItem>) cellData) {
                        ArticleRowCell articleCellData = (item1 instanceof ArticleRowCell) ? (ArticleRowCell) item1 : null;
                        if (articleCellData != null) {
                            FlowUtils.setValue(articleCellData.selected, runtime.Intrinsics.areEqual(articleCellData.cell, contextNode1));
                        }
                    }
                }
                return unit;
            }
            case 2: {
                View view = (View) target;
                ContextNode node = (ContextNode) param;
                runtime.Intrinsics.checkNotNullParameter(view, "p0");
                runtime.Intrinsics.checkNotNullParameter(node, "p1");
                MentionSearchModel model = (MentionSearchModel) receiver;
                // Search is hidden even when the profile has no full name, in which case no
                // mention is emitted.
                FlowUtils.setValue(model.searchVisible, Boolean.FALSE);
                Profile profile = ((ProfileNode) node).profile;
                String fullName = profile.getFullName();
                if (fullName != null) {
                    DispatchOnceLiveData liveData = model.mentionSelected;
                    String uid = profile.getUid();
                    FlowUtils.setValue(liveData, new ProfileMentionable(uid, fullName));
                }
                return unit;
            }
            case 3: {
                View view = (View) target;
                ContextNode node = (ContextNode) param;
                runtime.Intrinsics.checkNotNullParameter(view, "p0");
                runtime.Intrinsics.checkNotNullParameter(node, "p1");
                ProfileSearchViewModel model = (ProfileSearchViewModel) receiver;
                model.getClass();
                String name = ((ProfileNode) node).getDisplayName();
                // Nothing changes when the node has no display name or there is no active query.
                if (name == null) return unit;
                String query = (String) model.query.getValue();
                if (query == null) return unit;
                String searchText = model.value.annotatedText.text;
                int mentionStart = model.mentionStart;
                // Replaces one character more than the query, starting at mentionStart. With
                // mentionStart 6 and query "jo", characters 6 to 9 are replaced by the name.
                int replaceEnd = query.length() + mentionStart + 1;
                String newText = strings.TextEdits.replaceRange(searchText, mentionStart, replaceEnd, name).toString();
                int missingChars = name.length() + mentionStart - newText.length();
                if (missingChars > 0) {
                    String remainingText = name.substring(name.length() - missingChars - 1);
                    runtime.Intrinsics.checkNotNullExpressionValue(remainingText, "substring(...)");
                    newText = newText.concat(remainingText);
                }
                // The cursor lands right after the inserted name, so mentionStart 6 and name "Ann"
                // give 9.
                int newCursorPos = mentionStart + name.length();
                long selection = model.value.selection;
                int unused = textlayout.Constants.DEFAULT;
                // Takes the low 32 bits of the packed selection.
                int currentSelectionStart = (int) (selection & 0xffffffffL);
                // Existing mentions are shifted by the distance between the old position and the
                // new cursor.
                model.updateMentions(currentSelectionStart, newCursorPos - currentSelectionStart);
                // The new mention records the range from mentionStart to the cursor.
                model.mentions.add(new MentionEntry(name, new UserRuidMentionMetaEntity(((ProfileNode) node).profile.getRuid(), collections.ArraysKt.listOf(new Integer[]{Integer.valueOf(mentionStart), Integer.valueOf(newCursorPos)}), null, 4, null)));
                model.reset();
                // The selection collapses to the new cursor. The rebuilt value is stored on the
                // model and then emitted.
                TextFieldValue newTextFieldValue = model.value = TextFieldValue.copy(model.value, model.buildAnnotatedText(newText), ranges.MapConverter.pack(newCursorPos, newCursorPos), 4);
                FlowUtils.setValue(model.valueEvents, newTextFieldValue);
                return unit;
            }
            case 4: {
                View view = (View) target;
                ContextNode node = (ContextNode) param;
                runtime.Intrinsics.checkNotNullParameter(view, "p0");
                runtime.Intrinsics.checkNotNullParameter(node, "p1");
                ConversationListViewModel conversationListViewModel = (ConversationListViewModel) receiver;
                conversationListViewModel.getClass();
                // Nodes that are not conversation items are ignored.
                if (node instanceof ConversationItem) {
                    condition = (ConversationItem) node;
                }
                if (condition != null) {
                    FlowUtils.setValue(conversationListViewModel.openConversation, condition);
                }
                return unit;
            }
            case 5: {
                ChatMessage chatMessage = (ChatMessage) target;
                Profile profile = (Profile) param;
                runtime.Intrinsics.checkNotNullParameter(chatMessage, "p0");
                ConversationViewModel conversationViewModel = (ConversationViewModel) receiver;
                conversationViewModel.getClass();
                // The profile is not checked and may be null in the pair. The pair is set before
                // showActions is posted, so observers of the flag can read it.
                FlowUtils.setValue(conversationViewModel.messageAction, new lang.Pair(chatMessage, profile));
                conversationViewModel.showActions.postValue(Boolean.TRUE);
                return unit;
            }
            case 6: {
                focus.Coords coords = (focus.Coords) target;
                Inputs inputs = (Inputs) param;
                return ComposeHelper.dispatch((ComposeHelper) receiver, coords, inputs);
            }
            case 7: {
                View view = (View) target;
                ContextNode node = (ContextNode) param;
                runtime.Intrinsics.checkNotNullParameter(view, "p0");
                runtime.Intrinsics.checkNotNullParameter(node, "p1");
                ObvaVexViewModel obvaVexViewModel = (ObvaVexViewModel) receiver;
                obvaVexViewModel.getClass();
                // Only profile nodes are selected, and their parent context is copied first.
                if (node instanceof ProfileNode) {
                    contextNode = (ProfileNode) node;
                    condition = (ProfileNode) node;
                }
                if (condition != null) {
                    contextNode.parentContext = node.parentContext;
                    FlowUtils.setValue(obvaVexViewModel.selectedProfile, condition);
                }
                return unit;
            }
            case 8: {
                ProfileDetailViewModel profileDetailViewModel = (ProfileDetailViewModel) receiver;
                View view = (View) target;
                String phoneNumber = (String) param;
                runtime.Intrinsics.checkNotNullParameter(view, "p0");
                profileDetailViewModel.getClass();
                // Cases 8 and 11 share selectPhoneNumber and differ only in the label key and
                // handler variant.
                profileDetailViewModel.selectPhoneNumber(phoneNumber, StringKey.USER_PROFILE_MAKE_PHONE_CALL_TEXT, new ProfileClickHandler(profileDetailViewModel, 0));
                return unit;
            }
            case 9: {
                ProfileDetailViewModel profileDetailViewModel = (ProfileDetailViewModel) receiver;
                View view = (View) target;
                String emailAddress = (String) param;
                runtime.Intrinsics.checkNotNullParameter(view, "p0");
                ContextNode callback = profileDetailViewModel.contextNode;
                // An explicit address is sent at once. Without one, the profile's addresses
                // decide: none does nothing, one is sent directly, and several open a chooser.
                if (emailAddress != null) {
                    AppComponents appComponents = callback.getClock();
                    ContactIntentAction actionModel = new ContactIntentAction(emailAddress, profileDetailViewModel, 1);
                    FlowUtils.setValue((lifecycle.LiveValue) appComponents.actionEvents, actionModel);
                } else {
                    Map emailAddresses = profileDetailViewModel.profile.getEmailAddresses();
                    if (!emailAddresses.isEmpty()) {
                        condition = emailAddresses;
                        map = emailAddresses;
                    }
                    if (condition != null) {
                        if (map.size() == 1) {
                            String firstEmail = (String) collections.CollectionsKt.first(map.values());
                            AppComponents appComponents = profileDetailViewModel.contextNode.getClock();
                            ContactIntentAction actionModel = new ContactIntentAction(firstEmail, profileDetailViewModel, 1);
                            FlowUtils.setValue((lifecycle.LiveValue) appComponents.actionEvents, actionModel);
                        } else {
                            UiEventSender preferences = callback.getPreferences();
                            String itemsKey = callback.getSessionState().getString(StringKey.USER_PROFILE_EMAIL_TEXT);
                            int size = map.size();
                            ArrayList entries = new ArrayList(size);
                            for (Object item : map.entrySet()) {
                                Map.Entry entry = (Map.Entry) item;
                                // Each line reads as the translated key, then ": ", then the
                                // address, in the map's iteration order.
                                entries.add(callback.getSessionState().translate((String) entry.getKey()) + ": " + entry.getValue());
                            }
                            String[] items = (String[]) entries.toArray(new String[0]);
                            preferences.showConfirmDialog(new AlertMenuParams(itemsKey, items, "Cancel"), new DialogClickListener(2, condition, profileDetailViewModel));
                        }
                    }
                }
                return unit;
            }
            case 10: {
                ProfileDetailViewModel profileDetailViewModel = (ProfileDetailViewModel) receiver;
                View view = (View) target;
                String phoneNumber = (String) param;
                runtime.Intrinsics.checkNotNullParameter(view, "p0");
                profileDetailViewModel.getClass();
                scopes.CoroutineScope scope = lifecycle.FlowKt.viewModelScope(profileDetailViewModel);
                contexts.CoroutineContextNode coroutineContext = lifecycle.FlowKt.viewModelScope(profileDetailViewModel).context;
                dispatchers.CoroutineContexts dispatcherHolder = concurrency.DispatcherHolder.DEFAULT;
                // The coroutine runs on the IO dispatcher added to the view-model scope's context.
                CoroutineRunner.launch(scope, coroutineContext.plus(dispatchers.CoroutineDispatchers.IO), null, new ConversationOpenCoroutine(profileDetailViewModel, view, null), 2);
                return unit;
            }
            case 11: {
                ProfileDetailViewModel profileDetailViewModel = (ProfileDetailViewModel) receiver;
                View view = (View) target;
                String phoneNumber = (String) param;
                runtime.Intrinsics.checkNotNullParameter(view, "p0");
                profileDetailViewModel.getClass();
                profileDetailViewModel.selectPhoneNumber(phoneNumber, StringKey.USER_PROFILE_WHATS_APP_TEXT, new ProfileClickHandler(profileDetailViewModel, 1));
                return unit;
            }
            case 12: {
                Flags flags = (Flags) target;
                int flagId = ((Number) param).intValue();
                runtime.Intrinsics.checkNotNullParameter(flags, "p0");
                FlagState flagState = (FlagState) receiver;
                flagState.getClass();
                // True only when the flag is not already set and its entry is enabled. The result
                // is also stored in lastResult.
                if (!flags.isSet(flagId) && flags.entryAt(flagId).isEnabled()) {
                    result2 = true;
                }
                flagState.lastResult = result2;
                return result2;
            }
            case 13: {
                View view = (View) target;
                ContextNode node = (ContextNode) param;
                runtime.Intrinsics.checkNotNullParameter(view, "p0");
                runtime.Intrinsics.checkNotNullParameter(node, "p1");
                ArticleViewModel articleViewModel = (ArticleViewModel) receiver;
                // Uses the same parent-context copy and selection publish as the default case.
                node.parentContext = articleViewModel.contextNode.parentContext;
                FlowUtils.setValue(articleViewModel.state.actionState, (ArticleCell) node);
                return unit;
            }
            // Every branch value not listed above lands here, not only 14.
            default: {
                View view = (View) target;
                ContextNode node = (ContextNode) param;
                runtime.Intrinsics.checkNotNullParameter(view, "p0");
                runtime.Intrinsics.checkNotNullParameter(node, "p1");
                FeedViewModel feedViewModel = (FeedViewModel) receiver;
                node.parentContext = feedViewModel.contextNode.parentContext;
                FlowUtils.setValue(feedViewModel.settings.actionState, (ArticleCell) node);
                return unit;
            }
        }
    }

    /**
     * A message row's double tap: runs the bound message action (the conversation's reply to the
     * message) with the message and its sender, as a direct call of the reference would.
     */
    public final Object handleDoubleTap(Object message, Object sender) {
        return invoke(message, sender);
    }

    /**
     * A message row's reply button: runs the same bound message action with the message and its
     * sender.
     */
    public final Object toggleArchived(Object message, Object sender) {
        return invoke(message, sender);
    }
}
