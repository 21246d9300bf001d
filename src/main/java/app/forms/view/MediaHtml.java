package app.forms.view;

import app.article4.ArticleMetaProvider;
import app.channels.ArticleCell;
import app.style.CardStyleResolver;

import java.util.Locale;

import okhttp3.HttpUrl;

/**
 * What the media items' HTML (RenderedMediaItem, FileLinkMediaItem) asks of the article they are rendered in:
 * the article style's form of a link label, and a media address resolved for the article page. The first commit
 * calls them as context.getStyle().format(label) and UrlPolicy.resolve(url, context); neither exists in the tree.
 */
public final class MediaHtml {
    private MediaHtml() {
    }

    /**
     * A download link's label (already HTML-escaped) in the article page's style: the article detail style
     * (ArticleMetaProvider, as the article page builds it with no override params) with its body text case.
     * GUESS: "format" is the style's text case (upper or lower case body, as the cells apply those flags to their
     * texts); nothing in the tree says more of it.
     */
    public static String format(ArticleCell context, String label) {
        CardStyleResolver style = new ArticleMetaProvider(null, context);
        if (style.isUpperCaseBody()) {
            return label.toUpperCase(Locale.ROOT);
        }
        if (style.isLowerCaseBody()) {
            return label.toLowerCase(Locale.ROOT);
        }
        return label;
    }

    /**
     * An audio source's address for the article page: an absolute address as it is; a relative one resolved
     * against the configuration's resources URL (resources.url, the one base the configuration gives for files).
     * GUESS: which base a relative media path takes; with no resources URL the address stays as given.
     */
    public static String resolve(String url, ArticleCell context) {
        if (url == null || HttpUrl.parse(url) != null) {
            return url;
        }
        HttpUrl base = context.getConfig().resourcesUrl;
        HttpUrl resolved = base != null ? base.resolve(url) : null;
        return resolved != null ? resolved.toString() : url;
    }
}
