/*
 * Serves as a LiveData mapping function for the comments view model, with kind picking one of four
 * behaviours. Kinds 0 and 2 turn a CommentWithProfiles into a CommentItem, kind 1 finds the index
 * of a preselected comment on the first list, and any other kind flags a one-item first list. All
 * of them write shared view-model state: requestedProfileIds, initialLoad, commentCount and
 * messages.
 */
package comments;

import androidx.arch.core.util.Function;

import com.renmetix.androidcore.engine.database.entity.Comment;

import java.util.List;
import java.util.Map;

import app.article.model.CommentWithProfiles;
import app.channels.CommentContext;
import app.channels.ContextNode;
import app.conditions.ConditionKeys;
import app.messenger.comments.CommentItem;
import app.ui.support.BaseItem;
import app.util.FlowUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CommentsMapper implements Function {
    /**
     * Fixed at construction: 0 and 2 map single comments, 1 and every other value map whole lists.
     */
    public final int kind;
    public final CommentsViewModel viewModel;

    public CommentsMapper(CommentsViewModel commentsViewModel, int i) {
        this.kind = i;
        this.viewModel = commentsViewModel;
    }
    /** Mapping Function Class */
    @Override
    public final Object apply(Object obj) {
        CommentsViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                CommentWithProfiles commentWithProfiles = (CommentWithProfiles) obj;
                BaseItem commentItem;
                // A null source row maps to a null item.
                if (commentWithProfiles != null) {
                    ContextNode commentContext;
                    String uid = commentWithProfiles.getComment().getUid();
                    // Each author uid is collected into requestedProfileIds; the list branches
                    // then call loadPendingProfiles on the view model.
                    if (uid != null) {
                        viewModel.requestedProfileIds.add(uid);
                    }
                    commentContext = new CommentContext(
                            commentWithProfiles.getComment(),
                            commentWithProfiles.getProfile(),
                            viewModel.context
                    );

                    CommentsScreenConfig style = viewModel.style;
                    boolean commentingEnabled = viewModel.commentingEnabled;
                    // Throws if the view model's style was never set, so a mapping never runs
                    // against an unconfigured screen.
                    Intrinsics.checkNotNullParameter(style, "style");
                    commentItem = new CommentItem(
                            (CommentContext) commentContext,
                            viewModel,
                            commentingEnabled
                    );
                } else {
                    commentItem = null;
                }
                return commentItem;
            }

            case 1: {
                List list = (List) obj;
                viewModel.loadPendingProfiles();
                // The search runs only on the first list emission; the flag is cleared before
                // anything else, so later pages and refreshes never move the selection again.
                if (viewModel.initialLoad) {
                    int i = 0;
                    viewModel.initialLoad = false;
                    final Map<String, Object> map = viewModel.parameters;
                    if (map != null) {
                        // The selected id comes from the screen parameters as a double and is
                        // truncated to a long. For example, with item ids 5, 9 and 12 and a
                        // parameter of 9.0, the loop stores 1 in commentCount.
                        Double d = ConditionKeys.find("selectedCommentId", map, true).asDouble();
                        if (d != null) {
                            long l = (long) d.doubleValue();
                            Intrinsics.checkNotNull(list);
                            for (Object next : list) {
                                int i2 = i + 1;
                                // The index can only go negative by integer overflow, and then
                                // iteration stops with an exception.
                                if (i >= 0) {
                                    BaseItem baseItem = (BaseItem) next;
                                    CommentItem commentItem = null;
                                    if (baseItem instanceof CommentItem) {
                                        commentItem = (CommentItem) baseItem;
                                    }
                                    if (commentItem != null) {
                                        final Comment item = commentItem.comment;
                                        if (item != null) {
                                            if (item.getId() == l) {
                                                // If several items share the id, the last index
                                                // wins; with no match, commentCount keeps its
                                                // previous value.
                                                viewModel.commentCount = i;
                                            }
                                        }
                                    }
                                    i = i2;
                                } else {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                }
                return list;
            }
            // Identical to kind 0, so both kinds produce the same CommentItem for the same input.
            case 2: {
                CommentWithProfiles commentWithProfiles1 = (CommentWithProfiles) obj;
                BaseItem commentItem;
                if (commentWithProfiles1 != null) {
                    String uid = commentWithProfiles1.getComment().getUid();
                    ContextNode commentContext1;
                    if (uid != null) {
                        viewModel.requestedProfileIds.add(uid);
                    }
                    commentContext1 = new CommentContext(
                            commentWithProfiles1.getComment(),
                            commentWithProfiles1.getProfile(),
                            viewModel.context
                    );

                    CommentsScreenConfig style = viewModel.style;
                    boolean commentingEnabled = viewModel.commentingEnabled;
                    Intrinsics.checkNotNullParameter(style, "style");
                    commentItem = new CommentItem(
                            (CommentContext) commentContext1,
                            viewModel,
                            commentingEnabled
                    );
                } else {
                    commentItem = null;
                }
                return commentItem;
            }

            default: {
                List list1 = (List) obj;
                if (viewModel.initialLoad) {
                    viewModel.initialLoad = false;
                    // A first list with exactly one element sets messages to true.
                    // CommentsObserverSetup observes that flag only when commenting is enabled and
                    // then focuses the reply input.
                    if (list1 != null && list1.size() == 1) {
                        FlowUtils.setValue(viewModel.messages, Boolean.TRUE);
                    }
                }
                // Unlike kind 1, profiles are requested here after the initial-load check rather
                // than before it.
                viewModel.loadPendingProfiles();
                return list1;
            }
        }
    }
}
