/*
 * Handles popup menu clicks for two target types, picked by kind: 0 casts the target to
 * CommentItem, and any other kind casts it to ConversationItem. Actions are chosen by
 * MenuItem.getOrder(), so the menu must be built with matching orders. A handled click returns
 * true and an unknown order returns false. For a comment, order 0 starts editing through the
 * CommentsViewModel and order 1 asks for confirmation before deleting. For a conversation, order 0
 * runs a ToggleArchivedBlock.
 */
package app.messenger.comments;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.alerts.AlertParams;

import app.channels.CommentContext;
import app.channels.ContextNode;
import app.channels.ConversationItem;

import app.core2.UiEventSender;

import app.i18n.Localizer;
import app.i18n.StringKey;

import app.util.FlowUtils;

import app.navigation.RefreshRepositoryCoroutine;

import comments.CommentDeleteListener;
import comments.CommentsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CommentMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ CommentMenuClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                // The cast throws if kind 0 is paired with a target that is not a CommentItem.
                CommentItem commentItem = (CommentItem) obj;
                int order = menuItem.getOrder();
                if (order != 0) {
                    if (order != 1) {
                        return false;
                    }
                    CommentsViewModel commentsViewModel = commentItem.presenter;
                    CommentContext commentContext = commentItem.commentContext;
                    boolean isReply = commentItem.isReply;
                    // Here getClass() serves only as a null check on the view model.
                    commentsViewModel.getClass();
                    Intrinsics.checkNotNullParameter(commentContext, "deleteContext");
                    ContextNode contextNode = commentsViewModel.context;
                    UiEventSender preferences = contextNode.getPreferences();
                    Localizer sessionState = contextNode.getSessionState();
                    // The prompt strings come from the view model's own context session state, not
                    // from the comment item's context.
                    String translate = sessionState.translate(StringKey.COMMENTS_DELETE_PROMPT_TITLE);
                    String translate2 = sessionState.translate(StringKey.COMMENTS_DELETE_PROMPT_MESSAGE);
                    String translate3 = sessionState.translate(StringKey.DELETE);
                    String translate4 = sessionState.translate(StringKey.CANCEL);
                    Intrinsics.checkNotNullParameter(translate, "title");
                    Intrinsics.checkNotNullParameter(translate2, "message");
                    Intrinsics.checkNotNullParameter(translate3, "confirm");
                    // The dialog carries title, message, confirm and cancel text.
                    // CommentDeleteListener receives the comment's context, the view model and the
                    // isReply flag computed in CommentItem.
                    UiEventSender.showDialog(preferences, new AlertParams(translate, translate2, translate3, translate4, true), new CommentDeleteListener(commentContext, commentsViewModel, isReply), 2);
                } else {
                    CommentsViewModel commentsViewModel2 = commentItem.presenter;
                    CommentContext commentContext2 = commentItem.commentContext;
                    commentsViewModel2.getClass();
                    Intrinsics.checkNotNullParameter(commentContext2, "editContext");
                    // A comment with null text still becomes the edit target below, but no draft
                    // is published for it.
                    String text = commentContext2.comment.getText();
                    if (text != null) {
                        // The view model's profile builds the draft from the text and the
                        // context's entities, and FlowUtils.update writes it into errorState.
                        FlowUtils.update(commentsViewModel2.errorState, commentsViewModel2.getProfile().buildDraft(text, commentContext2.getEntities(), false));
                    }
                    commentsViewModel2.commentContext = commentContext2;
                }
                return true;
            default:
                ConversationItem conversationItem = (ConversationItem) obj;
                // Conversation menus act only on order 0; every other order is reported as
                // unhandled.
                if (menuItem.getOrder() != 0) {
                    return false;
                }
                // The click returns true as soon as the ToggleArchivedBlock for this conversation
                // has been handed to the helper.
                Lc.B_2.z(Lc.Z_2.l, Sc.d_2.n, null, new ToggleArchivedBlock(conversationItem, null), 2);
                return true;
        }
    }
}
