/*
 * Presents a latest comment and its author profile as an article list row drawn with the
 * cell_latest_comment layout. The diff checks work at two levels: isSameAs matches rows by comment
 * id, and isContentSame compares the article's title3 and the quoted comment text. Texts come from
 * the comment, the date is formatted through the base state, and the heading comes from the
 * article. createState builds a CommentStyle from the same article and style map.
 */
package ui.comments;

import com.renmetix.androidcore.R;
import app.article.model.LatestCommentDetails;

import com.renmetix.androidcore.engine.database.entity.LatestComment;
import com.renmetix.androidcore.engine.database.entity.Profile;

import java.util.Map;

import app.style.CardStyleResolver;

import app.channels.ArticleCell;
import app.channels.ContextNode;

import app.ui.support.BaseItem;

import app.actions.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class CommentItem extends BaseItem {
    public final ArticleCell article;
    public final LatestComment comment;
    public final Profile profile;
    public final String pictureUrl;
    public final int layoutId;

    public CommentItem(ArticleCell articleCell, LatestCommentDetails latestCommentDetails, Map map) {
        super(articleCell, map, 4);
        this.article = articleCell;
        this.comment = latestCommentDetails.getLatestComment();
        this.profile = latestCommentDetails.getProfile();
        Profile profile = this.profile;
        // pictureUrl is null when the details carry no profile, and also when the profile itself
        // has no picture.
        this.pictureUrl = profile != null ? profile.getPicture() : null;
        this.layoutId = R.layout.cell_latest_comment;
    }

    @Override
    public final boolean isContentSame(BaseItem baseItem) {
        // getText on the other item is a virtual call, so for a CommentItem it yields that row's
        // quoted comment. Two rows are equal in content only when both the title and the quote
        // match.
        if ((baseItem instanceof CommentItem) && Intrinsics.areEqual(this.article.getTitle3(), ((CommentItem) baseItem).article.getTitle3()) && Intrinsics.areEqual(getText(), baseItem.getText())) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isSameAs(BaseItem baseItem) {
        // Only ids are compared. A comment whose text changed still counts as the same row, and
        // isContentSame then decides whether it is redrawn.
        return (baseItem instanceof CommentItem) && this.comment.getId() == ((CommentItem) baseItem).comment.getId();
    }

    @Override
    public final CardStyleResolver createState() {
        Map map = this.getStyleMap();
        ArticleCell articleCell = this.article;
        return new CommentStyle(articleCell, map, null);
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final String getText() {
        // The raw comment is wrapped in literal double quotes, so the comment Nice becomes "Nice",
        // quotes included.
        return HashUtil.concat("\"", this.comment.getComment(), "\"");
    }

    @Override
    public final ContextNode getContext() {
        return this.article;
    }

    @Override
    public final String getDateText() {
        // The comment's cdate is formatted by the formatDate of the state that getState returns.
        return this.getState().formatDate(this.comment.getCdate());
    }

    @Override
    public final String getHeading() {
        return this.article.getTitle3();
    }

    // The same texts under BaseItem's slot names, so its has-text checks see them.
    @Override
    public final String getPrimaryText() {
        return getText();
    }

    @Override
    public final String getSecondaryText() {
        return getDateText();
    }

    @Override
    public final String getQuaternaryText() {
        return getHeading();
    }
}
