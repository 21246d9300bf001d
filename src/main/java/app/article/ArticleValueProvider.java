/*
 * Computes one display value of an ArticleItem on demand, picked by kind: trimmed title, trimmed
 * author name, media URL, date line or localized source title. ArticleItem wraps one provider per
 * kind in a lazy holder, so each value is computed once, on first read. Kinds 0 and 5 both reach
 * the default branch, so the header and source flows hold the same text.
 */
package app.article;

import app.config.UrlPolicy;

import app.db.query.StringOps;

import kotlin.jvm.functions.Function0;

import app.style.CardStyleResolver;

import app.style.ThemeColorKey;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItem;

public final class ArticleValueProvider implements Function0 {
    public final int kind;
    public final ArticleItem item;

    public ArticleValueProvider(ArticleItem item, int i) {
        this.kind = i;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        ArticleItem articleItem = this.item;
        // Trimming runs only on non-null text; a missing title, author or media item yields null
        // rather than an empty string.
        switch (this.kind) {
            case 1:
                String title = articleItem.getArticle().getTitle();
                return title != null ? StringOps.trim(title).toString() : null;
            case 2:
                String authorName = articleItem.getArticle().getAuthorName();
                return authorName != null ? StringOps.trim(authorName).toString() : null;
            case 3:
                app.forms.view.SizedMediaItem mediaItem = articleItem.getMediaItem();
                return mediaItem != null ? mediaItem.getUrl() : null;
            case 4:
                CardStyleResolver styles = articleItem.getState();
                styles.getClass();
                Boolean bool = styles.getBoolean(ThemeColorKey.RELATIVE_DATE);
                // An unset RELATIVE_DATE flag counts as true. Relative wording is used only for
                // dates already past: a creation date one hour ago gives the relative text, while
                // a future date goes to the style's formatDate.
                boolean zBooleanValue = bool != null ? bool.booleanValue() : true;
                return zBooleanValue && articleItem.getArticle().getCdate().getTime() < System.currentTimeMillis() ? UrlPolicy.relativeDate(articleItem.getArticle().getCdate()) : articleItem.getState().formatDate(articleItem.getArticle().getCdate());
            default:
                // Reached for kind 0 and 5 and for any unknown kind, it names the cell's source in
                // the cell's own localizer language.
                return articleItem.getContext().articleDetail.getSource().localizedTitle(articleItem.getContext().getLocalizer());
        }
    }
}
