/*
 * Supplies the values that CommentItem keeps as kotlin Lazy fields, chosen by kind. Kind 0 builds
 * a CommentsFeature for the enclosing article and kind 1 a MentionSearchModel. Any other kind
 * builds a database-backed LiveData for the comment row.
 */
package app.messenger.comments;

import app.actions2.DispatchLambda;

import app.article5.ArticleQuery2;
import app.article5.CommentDao;

import app.channels.ArticleCell;

import app.feature.CommentsFeature;

import app.mentions.MentionSearchModel;

import com.renmetix.androidcore.engine.database.entity.Comment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class CommentLazyProvider implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ CommentItem owner;

    public /* synthetic */ CommentLazyProvider(CommentItem commentItem, int kind) {
        this.kind = kind;
        this.owner = commentItem;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CommentItem commentItem = this.owner;
                ArticleCell articleCell = commentItem.parentContext;
                // Without an article cell, kind 0 yields null, so menuProvider can hold null.
                return articleCell != null ? new CommentsFeature(commentItem.commentContext.getChannelData(), articleCell) : null;
            }
            case 1:
                return new MentionSearchModel(this.owner.commentContext, Lc.Z_2.l);
            default: {
                CommentItem commentItem = this.owner;
                // Room's InvalidationTracker.createLiveData re-runs the ArticleQuery2 for this
                // comment's id, channel id and category whenever the "comment" table is
                // invalidated. That LiveData, together with a DispatchLambda for the owner, is
                // handed to a helper, and the helper's result is returned.
                CommentDao commentDao = commentItem.commentContext.getDatabase().commentDao();
                Comment comment = commentItem.comment;
                long id = comment.getId();
                long channelId = comment.getChannelId();
                String channelCategory = comment.getChannelCategory();
                // The getClass() call fails fast on a null DAO, and a null channel category is
                // rejected before the query is built.
                commentDao.getClass();
                Intrinsics.checkNotNullParameter(channelCategory, "channelCategory");
                return g2.h0_2.l(commentDao.database.getInvalidationTracker().createLiveData(new String[]{"comment"}, false, new ArticleQuery2(id, channelId, channelCategory, 1)), new DispatchLambda(commentItem, 22));
            }
        }
    }
}
