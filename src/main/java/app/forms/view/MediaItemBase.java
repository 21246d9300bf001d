package app.forms.view;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItem;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

import app.channels.ArticleCell;
import app.conditions.ConditionKeys;
import app.html.model.HtmlElement;
import app.html.model.HtmlTag;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import java.util.Map;

/**
 * The base of the video items (VideoMediaItem and VideoMediaItem2): a video at {@link #url}, its
 * size read from the map's "w" and "h", and the article it belongs to. Its HTML is
 * {@link #toHtmlElement} rendered, which the video kinds override; the base form is a native
 * video player in the same "mediaItem video" block, placeholder and aspect-ratio spacer the
 * kinds build.
 * GUESS: the base markup and the "thumbnailUrl" key are worked out from the sibling kinds
 * (VideoMediaItem kind 0's local player carries the same attributes).
 */
public class MediaItemBase extends SizedMediaItem {
    public final String url;
    public final int width;
    public final int height;
    /** The article the item belongs to; null for a reporter's item not yet posted. */
    public final Long articleId;

    public MediaItemBase(String url, Map data, MediaItemType type, Long articleId) {
        super(data, type);
        this.url = url;
        Integer w = ConditionKeys.lookup("w", data, true).get(Integer.class, true);
        Integer h = ConditionKeys.lookup("h", data, true).get(Integer.class, true);
        this.width = w == null ? 0 : w;
        this.height = h == null ? 0 : h;
        this.articleId = articleId;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public String getUrl() {
        return url;
    }

    /** The poster image's address ("thumbnailUrl"); null when the item has none. */
    public String getThumbnailUrl() {
        return (String) ConditionKeys.lookup("thumbnailUrl", getData(), true).get(String.class, true);
    }

    /** The item's HTML in the article body: its element rendered. */
    @Override
    public Object render(ArticleCell context, Continuation continuation) {
        return buildFallback(context, continuation);
    }

    /** The item's HTML as a string; kinds with no player (Brightcove) give a notice instead. */
    public Object buildFallback(ArticleCell articleCell, Continuation continuation) {
        HtmlElement element = toHtmlElement(articleCell);
        return element == null ? null : element.render();
    }

    /** A native video player for the url, with the thumbnail as poster, kept at the video's aspect ratio. */
    public HtmlElement toHtmlElement(ArticleCell articleCell) {
        HtmlElement wrapper = new HtmlElement(HtmlTag.DIV, MapsKt.linkedMapOf(new Pair("class", "mediaItem video")), null, 4);
        HtmlElement placeholder = new HtmlElement(HtmlTag.DIV, MapsKt.linkedMapOf(new Pair("class", "placeholder")), null, 4);
        java.util.LinkedHashMap attrs = MapsKt.linkedMapOf(new Pair("src", this.url));
        String thumbnail = getThumbnailUrl();
        if (thumbnail != null) {
            attrs.put("poster", thumbnail);
        }
        attrs.put("controls", null);
        attrs.put("controlsList", "nodownload");
        attrs.put("class", "html video");
        placeholder.addChild(new HtmlElement(HtmlTag.VIDEO, attrs, null, 4));
        wrapper.addChild(placeholder);
        if (this.width > 0) {
            long ratio = Math.round(100 * (((double) this.height) / ((double) this.width)));
            wrapper.addChild(new HtmlElement(HtmlTag.DIV, MapsKt.linkedMapOf(new Pair("style", "padding-top: " + ratio + "%")), null, 4));
        }
        return wrapper;
    }
}
