/*
 * Renders a video as a link: an anchor whose href is the video URL wraps a block with a play-icon
 * container and a spacer sized to the video's aspect ratio. Everything else, including
 * construction, is inherited from VideoMediaItem.
 */
package app.forms.view;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

import app.html.model.HtmlTag;
import app.html.model.HtmlElement;
import app.channels.ArticleCell;

import java.util.Map;

import common.BackgroundAdapters;
import kotlin.math.MathKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class VideoMediaItem2 extends VideoMediaItem {
    /**
     * All arguments are passed unchanged to VideoMediaItem.
     */
    public VideoMediaItem2(String str, Map map, MediaItemType mediaItemType, Long l, int i) {
        super(str, map, mediaItemType, l, i);
    }

    @Override
    public final HtmlElement toHtmlElement(ArticleCell articleContext) {
        HtmlElement container = new HtmlElement(HtmlTag.DIV, MapsKt.linkedMapOf(new Pair("class", "mediaItem video mss")), null, 4);
        HtmlElement iconContainer = new HtmlElement(HtmlTag.DIV, MapsKt.linkedMapOf(new Pair("class", "icon-container")), null, 4);
        iconContainer.addChild(new HtmlElement(HtmlTag.DIV, MapsKt.linkedMapOf(new Pair("class", "icon")), null, 4));
        container.addChild(iconContainer);
        // Casting height to double makes this a floating-point division. For 1280x720, 720/1280 =
        // 0.5625, which rounds to 56 and gives padding-top 56%.
        double ratio = (double) this.height / this.width;
        container.addChild(new HtmlElement(HtmlTag.DIV, MapsKt.linkedMapOf(new Pair("style", BackgroundAdapters.wrap(MathKt.roundToInt(ratio * 100), "padding-top: ", "%"))), null, 4));
        // The container is rendered before it is wrapped, so the anchor holds finished markup, and
        // children added to the container later would not appear.
        return new HtmlElement(HtmlTag.ANCHOR, MapsKt.linkedMapOf(
                new Pair("href", this.url)), container.render());
    }
}
