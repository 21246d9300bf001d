/*
 * Builds the list row for one comment from a CommentContext. It derives the reply flag, the
 * enclosing article cell, the author name and a formatted date, and answers the text, layout and
 * diff checks that BaseItem asks for. Three kotlin Lazy fields come from CommentLazyProvider with
 * kinds 0, 1 and 2, and each provider reads fields of this item, so those fields are assigned
 * earlier in the constructor. The popup menu listeners in this package read presenter,
 * commentContext and isReply to run edit, delete and open actions.
 */
package app.messenger.comments;

import android.view.View;

import app.channels.ArticleCell;
import app.channels.CommentContext;
import app.channels.ContextNode;

import ui.comments.CommentStyle;

import app.i18n.StringKey;

import app.style.CardStyleResolver;

import app.ui.support.BaseItem;

import com.renmetix.androidcore.R;
import com.renmetix.androidcore.engine.database.entity.Comment;
import com.renmetix.androidcore.engine.database.entity.Profile;

import comments.CommentsViewModel;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class CommentItem extends BaseItem {
    public final String authorName;
    public final boolean canModify;
    public final Comment comment;
    public final CommentContext commentContext;
    public final String dateText;
    public final Lazy detailsProvider;
    /**
     * Holds what kind 2 builds from a Room LiveData that re-queries this comment whenever the
     * comment table changes.
     */
    public final Lazy commentFlow;
    /**
     * Holds what CommentLazyProvider kind 0 builds: a CommentsFeature over the channel data and
     * the article cell, or null when parentContext is null.
     */
    public final Lazy menuProvider;
    public final ArticleCell parentContext;
    public final CommentsViewModel presenter;
    public final boolean isReply;
    public final int layoutRes;
    public final CommentContext context;
    public final String avatarUrl;

    public CommentItem(CommentContext commentContext, CommentsViewModel commentsViewModel, boolean canModify) {
        super(commentContext, null, 4);
        ArticleCell parent = null;
        this.commentContext = commentContext;
        this.context = commentContext;
        this.avatarUrl = commentContext.author != null ? commentContext.author.getPicture() : null;
        this.canModify = canModify;
        this.presenter = commentsViewModel;
        this.comment = commentContext.comment;
        // Any non-null parent id marks a reply. CommentMenuClickListener passes this flag on to
        // CommentDeleteListener.
        this.isReply = this.comment.getParent_id() != null;
        // The article is either the direct parent node or the parent's parent.
        ContextNode contextNode = commentContext.settings;
        ArticleCell articleCell = contextNode instanceof ArticleCell ? (ArticleCell) contextNode : null;
        if (articleCell == null) {
            ContextNode outerNode = contextNode != null ? contextNode.settings : null;
            if (outerNode instanceof ArticleCell) {
                parent = (ArticleCell) outerNode;
            }
        } else {
            parent = articleCell;
        }
        this.parentContext = parent;
        // Kind 0 reads parentContext, so this provider is made only after that field is set.
        this.menuProvider = com.bumptech.glide.d_2.F(new CommentLazyProvider(this, 0));
        this.detailsProvider = com.bumptech.glide.d_2.F(new CommentLazyProvider(this, 1));
        // Guess: CommentContext has no avatarUrl; the name the row shows is the comment's own author field.
        this.authorName = commentContext.comment.getAuthor();
        // The date is formatted once, at construction, and getSecondaryText returns this stored
        // string rather than reformatting it.
        this.dateText = getState().formatDate(this.comment.getCdate());
        this.commentFlow = com.bumptech.glide.d_2.F(new CommentLazyProvider(this, 2));
        this.layoutRes = R.layout.cell_comment; // the comment row layout the data-binding mapper knows (CommentBinding)
    }

    @Override
    public CardStyleResolver createState() {
        return new CommentStyle(this.commentContext, getStyleMap());
    }

    @Override
    public ContextNode getContext() {
        return this.commentContext;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public final String getPrimaryText() {
        // A deleted comment shows the localized COMMENTS_DELETED_TEXT instead of its body.
        // Otherwise the stored text is returned, and it can be null.
        return this.comment.getDeleted() ? getStringResolver().translate(StringKey.COMMENTS_DELETED_TEXT) : this.comment.getText();
    }

    @Override
    public final String getSecondaryText() {
        return this.dateText;
    }

    @Override
    public boolean isContentSame(BaseItem baseItem) {
        Intrinsics.checkNotNullParameter(baseItem, "other");
        if (baseItem instanceof CommentItem) {
            // Identity here is the comment id alone, so two items for the same comment with
            // different text still match. isSameAs adds the author and text checks.
            return this.comment.getId() == ((CommentItem) baseItem).comment.getId();
        }
        return false;
    }

    @Override
    public boolean isSameAs(BaseItem baseItem) {
        Boolean detailsEqual;
        Intrinsics.checkNotNullParameter(baseItem, "other");
        if (!(baseItem instanceof CommentItem)) {
            return false;
        }
        CommentItem commentItem = (CommentItem) baseItem;
        // The profile check runs when either side has an author. If both authors are null, it is
        // skipped. If only one is set, the result is false. If both are set, the answer comes from
        // areBasicDetailsEqual. Example: this author is null and the other is present, so
        // detailsEqual becomes FALSE and the items differ.
        if (this.commentContext.author != null || commentItem.commentContext.author != null) {
            Profile profile = commentItem.commentContext.author;
            if (profile != null) {
                Profile profile2 = this.commentContext.author;
                detailsEqual = profile2 != null ? profile2.areBasicDetailsEqual(profile) : null;
                if (detailsEqual == null) {
                    detailsEqual = Boolean.FALSE;
                }
            } else {
                detailsEqual = false;
            }
            if (!detailsEqual) {
                return false;
            }
        }
        return Intrinsics.areEqual(commentItem.comment, this.comment) && Intrinsics.areEqual(this.comment.getText(), commentItem.comment.getText());
    }

    @Override
    public void onBind(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ContextNode contextNode = this.commentContext;
        // Binding opens this comment through the root context's navigator, passing the bound view,
        // the base item's style and this comment context.
        contextNode.getRootContext().getNavigator().openItem(view, this.style, contextNode);
    }
}
