/*
 * Implements a two-argument function reference whose branch, fixed at construction, picks which
 * view model handles the call, so one class serves as the click handler for many screens. Most
 * branches take a View and a ContextNode, check both for null, and publish the node through
 * FlowUtils.setValue on a state field of the receiver. The profile-detail branches instead take a
 * phone number or email string and start contact actions, a chooser dialog or a conversation
 * coroutine. Every branch returns Unit, and handleDoubleTap and toggleArchived forward to invoke.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.agenda2.ArticleViewModel;
import app.alerts.AlertMenuParams;
import app.articles.ArticleListController;
import app.article.ArticleRowCell;
import app.channels.ArticleCell;
import app.channels.ContextNode;
import app.channels.ConversationItem;
import app.channels.ProfileNode;
import app.conversation.ConversationViewModel;
import app.conversations.ConversationListViewModel;
import app.core2.UiEventSender;
import app.egl.AppComponents;
import app.editgroup.DialogClickListener;
import app.feed.ui.FeedViewModel;
import app.mapping.ChatMessage;
import com.renmetix.androidcore.engine.database.entity.Profile;
import app.i18n.StringKey;
import mentions.Mention;
import app.mentions.ProfileSearchViewModel;
import app.obvavex.ObvaVexViewModel;
import app.profile.detail.ContactIntentAction;
import app.profile.detail.ConversationOpenCoroutine;
import app.profile.detail.ProfileClickHandler;
import app.profile.detail.ProfileDetailViewModel;
import app.ui.support.BaseItem;
import concurrency.CoroutineRunner;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.paging.PagedList;
import app.util.FlowUtils;

import com.renmetix.androidcore.content.mentions.mentionable.UserRuidMentionMetaEntity;

import java.util.ArrayList;
import java.util.Map;

public final class MessageActions extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the switch case in invoke; any value without its own case, such as 0 or 2, runs the
     * feed handler in the default case.
     */
    public final int branch;
    public MessageActions(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int branch) {
        // Arity, receiver, owner, name, signature and flags go to FunctionReferenceImpl, whose
        // receiver field supplies the object that invoke casts per branch.
        super(arity, receiver, ownerClass, name, signature, flags);
        this.branch = branch;
    }

    /**
     * Returns Unit (kinds 6 and 12, which returned other values, are another version's: see
     * MessageActionsOtherVersionKinds).
     */
    @Override public final Object invoke(Object arg1, Object arg2) {
        int branch = this.branch;
        Object target = arg1;
        Object param = arg2;
        // The receiver's type depends on branch, so each case casts it; a receiver that does not
        // match its branch fails with ClassCastException.
        Object receiver = this.receiver;
        boolean result2 = false;
        Map map = null;
        Object condition = null;
        ProfileNode contextNode = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (branch) {
            case 1: {
                View view = (View) target;
                ContextNode contextNode1 = (ContextNode) param;
                // Kotlin's parameter checks throw on a null view or node before any state changes.
                Intrinsics.checkNotNullParameter(view, "p0");
                Intrinsics.checkNotNullParameter(contextNode1, "p1");
                ArticleListController articleController = (ArticleListController) receiver;
                // The clicked cell takes the controller's parent context before being published,
                // so the published cell carries the same parent context as the list.
                contextNode1.parentContext = articleController.contextNode.parentContext;
                FlowUtils.setValue(articleController.articleState, (ArticleCell) contextNode1);
                PagedList cellData = (PagedList) articleController.listData.getValue();
                if (cellData != null) {
                    // Each ArticleRowCell gets loadingState true when its cell equals the clicked
                    // node and false otherwise, so a previous selection is cleared in the same
                    // pass. Other item types and a null list are skipped.
                    for (BaseItem item1 : (Iterable<BaseItem>) cellData) {
                        ArticleRowCell articleCellData = (item1 instanceof ArticleRowCell) ? (ArticleRowCell) item1 : null;
                        if (articleCellData != null) {
                            FlowUtils.setValue(articleCellData.loadingState, Intrinsics.areEqual(articleCellData.cell, contextNode1)); // the row state that switches its title styles
                        }
                    }
                }
                return unit;
            }
            case 3: {
                View view = (View) target;
                ContextNode node = (ContextNode) param;
                Intrinsics.checkNotNullParameter(view, "p0");
                Intrinsics.checkNotNullParameter(node, "p1");
                ProfileSearchViewModel model = (ProfileSearchViewModel) receiver;
                model.getClass();
                String name = ((ProfileNode) node).getTitle(); // the profile's display name (page format, else full name)
                // A profile without a title, or a search with no active query, leaves the text
                // untouched.
                if (name == null) return unit;
                String query = (String) model.query.getValue();
                if (query == null) return unit;
                String searchText = model.current.getText();
                int mentionStart = model.mentionStart;
                // The replaced span starts at mentionStart and covers the query plus one more
                // character. For text "hi @jo", mentionStart 3 and query "jo", replaceEnd is 3 + 2
                // + 1 = 6, so "@jo" is replaced and a name "Team" gives "hi Team".
                int replaceEnd = query.length() + mentionStart + 1;
                String newText = kotlin.text.StringsKt.replaceRange(searchText, mentionStart, replaceEnd, name).toString();
                int missingChars = name.length() + mentionStart - newText.length();
                if (missingChars > 0) {
                    String remainingText = name.substring(name.length() - missingChars - 1);
                    Intrinsics.checkNotNullExpressionValue(remainingText, "substring(...)");
                    newText = newText.concat(remainingText);
                }
                // The cursor lands right after the inserted name: 3 + 4 = 7 in the example, the
                // end of "hi Team".
                int newCursorPos = mentionStart + name.length();
                long selection = textinput.TextValue.selection(model.current);
                int unused = textmodel.TextSpan.NONE;
                // Only the low 32 bits of the packed selection are used as the current position.
                // updateMentions receives that position and the distance to the new cursor, and it
                // runs before the new mention is added.
                int currentSelectionStart = (int) (selection & 0xffffffffL);
                model.updateMentions(currentSelectionStart, newCursorPos - currentSelectionStart);
                // The new mention records the profile's ruid and the span [mentionStart,
                // newCursorPos], e.g. [3, 7], as a user-ruid mention entity.
                model.mentions.add(new Mention(name, new UserRuidMentionMetaEntity(((ProfileNode) node).profile.getRuid(), kotlin.collections.ArraysKt.asList(new Integer[]{Integer.valueOf(mentionStart), Integer.valueOf(newCursorPos)}), com.renmetix.androidcore.content.mentions.mentionable.ContentTextMetaEntityType.USER_RUID_MENTION)));
                model.reset();
                // The copy replaces the text with the annotated form of newText and collapses the
                // selection to newCursorPos; it is stored in model.current before being emitted on
                // valueEvents.
                TextFieldValue newTextFieldValue = model.current = textinput.TextValue.copy(model.current, model.buildAnnotatedText(newText), textcommands.TextCommands.packRange(newCursorPos, newCursorPos), 4);
                FlowUtils.setValue(model.valueEvents, newTextFieldValue);
                return unit;
            }
            case 4: {
                View view = (View) target;
                ContextNode node = (ContextNode) param;
                Intrinsics.checkNotNullParameter(view, "p0");
                Intrinsics.checkNotNullParameter(node, "p1");
                ConversationListViewModel conversationListViewModel = (ConversationListViewModel) receiver;
                conversationListViewModel.getClass();
                // Only conversation items open a conversation; clicks on any other node type are
                // ignored.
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
                Intrinsics.checkNotNullParameter(chatMessage, "p0");
                ConversationViewModel conversationViewModel = (ConversationViewModel) receiver;
                conversationViewModel.getClass();
                // The profile is not checked and may be null in the pair.
                FlowUtils.setValue(conversationViewModel.getReplyToMessage(), new kotlin.Pair(profile, chatMessage)); // messageAction/showActions: this version's reply preview is replyToMessage (profile, message)
                return unit;
            }
            case 7: {
                View view = (View) target;
                ContextNode node = (ContextNode) param;
                Intrinsics.checkNotNullParameter(view, "p0");
                Intrinsics.checkNotNullParameter(node, "p1");
                ObvaVexViewModel obvaVexViewModel = (ObvaVexViewModel) receiver;
                obvaVexViewModel.getClass();
                // Only profile nodes become the selected profile; any other node leaves
                // selectedProfile unchanged.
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
                Intrinsics.checkNotNullParameter(view, "p0");
                profileDetailViewModel.getClass();
                // Phone call and WhatsApp (case 11) share selectPhoneNumber and differ only in the
                // prompt string key and the ProfileClickHandler mode, 0 here and 1 there.
                profileDetailViewModel.selectPhoneNumber(phoneNumber, StringKey.USER_PROFILE_MAKE_PHONE_CALL_TEXT, new ProfileClickHandler(profileDetailViewModel, 0));
                return unit;
            }
            case 9: {
                ProfileDetailViewModel profileDetailViewModel = (ProfileDetailViewModel) receiver;
                View view = (View) target;
                String emailAddress = (String) param;
                Intrinsics.checkNotNullParameter(view, "p0");
                ContextNode callback = profileDetailViewModel.contextNode;
                // An explicit address is acted on directly through the action events of the
                // AppComponents from getClock(). Without one, the profile's own address map
                // decides: an empty map does nothing, a single entry is used as is, and more
                // entries open a chooser.
                if (emailAddress != null) {
                    AppComponents appComponents = callback.getClock();
                    ContactIntentAction actionModel = new ContactIntentAction(emailAddress, profileDetailViewModel, 1);
                    FlowUtils.setValue((androidx.lifecycle.MutableLiveData) appComponents.actionEvents, actionModel);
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
                            FlowUtils.setValue((androidx.lifecycle.MutableLiveData) appComponents.actionEvents, actionModel);
                        } else {
                            UiEventSender preferences = callback.getPreferences();
                            String itemsKey = callback.getSessionState().getString(StringKey.USER_PROFILE_EMAIL_TEXT);
                            int size = map.size();
                            // Each chooser line is the translated map key, a colon and the value,
                            // in the map's iteration order; the dialog listener is given the same
                            // map.
                            ArrayList entries = new ArrayList(size);
                            for (Object item : map.entrySet()) {
                                Map.Entry entry = (Map.Entry) item;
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
                Intrinsics.checkNotNullParameter(view, "p0");
                profileDetailViewModel.getClass();
                kotlinx.coroutines.CoroutineScope scope = lifecycle.FlowKt.viewModelScope(profileDetailViewModel);
                kotlin.coroutines.CoroutineContext coroutineContext = lifecycle.FlowKt.viewModelScope(profileDetailViewModel).getCoroutineContext();
                kotlinx.coroutines.scheduling.DefaultScheduler dispatcherHolder = coroutines.DispatcherHolder.defaultDispatcher;
                // The conversation is opened by a coroutine launched in the view model's scope,
                // with the IO dispatcher added to that scope's context, so the work leaves the
                // calling thread.
                CoroutineRunner.launch(scope, coroutineContext.plus(schedulers.IoDispatcher.INSTANCE), null, new ConversationOpenCoroutine(profileDetailViewModel, view, null), 2);
                return unit;
            }
            case 11: {
                ProfileDetailViewModel profileDetailViewModel = (ProfileDetailViewModel) receiver;
                View view = (View) target;
                String phoneNumber = (String) param;
                Intrinsics.checkNotNullParameter(view, "p0");
                profileDetailViewModel.getClass();
                profileDetailViewModel.selectPhoneNumber(phoneNumber, StringKey.USER_PROFILE_WHATS_APP_TEXT, new ProfileClickHandler(profileDetailViewModel, 1));
                return unit;
            }
            case 13: {
                View view = (View) target;
                ContextNode node = (ContextNode) param;
                Intrinsics.checkNotNullParameter(view, "p0");
                Intrinsics.checkNotNullParameter(node, "p1");
                ArticleViewModel articleViewModel = (ArticleViewModel) receiver;
                // Same pattern as branch 1 without the row marking: the cell takes the view
                // model's parent context and is published as the action state.
                node.parentContext = articleViewModel.contextNode.parentContext;
                FlowUtils.setValue(articleViewModel.state.actionState, (ArticleCell) node);
                return unit;
            }
            default: {
                View view = (View) target;
                ContextNode node = (ContextNode) param;
                Intrinsics.checkNotNullParameter(view, "p0");
                Intrinsics.checkNotNullParameter(node, "p1");
                FeedViewModel feedViewModel = (FeedViewModel) receiver;
                // Fallback for every branch value not matched above; the cast to FeedViewModel
                // fails if the receiver is of another type.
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
        // The bound branch, not this method's name, decides what runs; only branch 5 gives the
        // reply behaviour, with the message as target and the sender as the profile.
        return invoke(message, sender);
    }

    /**
     * A message row's reply button: runs the same bound message action with the message and its
     * sender.
     */
    public final Object toggleArchived(Object message, Object sender) {
        // Forwards exactly like handleDoubleTap, so both entry points behave the same for a given
        // reference.
        return invoke(message, sender);
    }
}
