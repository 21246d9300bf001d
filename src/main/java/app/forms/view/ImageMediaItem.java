/*
 * Represents a single sized image and renders it as HTML, either as a bare featured block or as a
 * full block inside a size-classed container with an optional caption. Flags for original size,
 * o4c image and left float are worked out once in the constructor from the class names in the
 * item's data. buildBlock holds the shared markup: a local or cached background URL, a click
 * target, a lazy placeholder with alt-text attributes, and an aspect-ratio spacer. Both render
 * methods and the gallery item rely on this markup.
 */
package app.forms.view;

import common.BackgroundAdapters;

import android.net.Uri;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

import app.events.StringUtils;

import app.playservices.ProviderFactory;
import app.html.model.HtmlTag;
import app.html.model.HtmlElement;
import app.channels.ArticleCell;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import Ic.n_2;
import app.conditions.ConditionKeys;
import content.ContentNotificationTypeConverter;
import kotlin.math.MathKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

public final class ImageMediaItem extends SizedMediaItem {
    public final String url;
    public final int width;
    public final int height;
    /**
     * These class names come from the data's "class" entry. render copies every one of them onto
     * the block.
     */
    public final List classNames;
    public final boolean originalSize;
    public final boolean o4cImage;
    public final boolean floatLeft;

    public ImageMediaItem(String url, int width, int height, Map data, MediaItemType type) {
        super(data, type);
        this.url = url;
        this.width = width;
        this.height = height;
        // A missing class entry is treated as "" before being passed to n_2.v1 with a space
        // separator.
        String classAttr = (String) ConditionKeys.lookup("class", data, true).get(String.class, true);
        List classes = n_2.v1(classAttr == null ? "" : classAttr, new String[]{" "});
        this.classNames = classes;
        boolean hasOriginalSize = false;
        // Each flag is set when any entry of classNames matches its name under n_2.a1. The scan
        // stops at the first match.
        if (!classes.isEmpty()) {
            Iterator it = this.classNames.iterator();
            while (it.hasNext()) {
                if (n_2.a1((String) it.next(), "size-original", false)) {
                    hasOriginalSize = true;
                    break;
                }
            }
        }
        this.originalSize = hasOriginalSize;
        List list = this.classNames;
        boolean hasO4cImage = false;
        if (list == null || !list.isEmpty()) {
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                if (n_2.a1((String) it2.next(), "o4c-image", false)) {
                    hasO4cImage = true;
                    break;
                }
            }
        }
        this.o4cImage = hasO4cImage;
        List list2 = this.classNames;
        boolean hasFloatLeft = false;
        if (list2 == null || !list2.isEmpty()) {
            Iterator it3 = list2.iterator();
            while (it3.hasNext()) {
                if (n_2.a1((String) it3.next(), "align-float-left", false)) {
                    hasFloatLeft = true;
                    break;
                }
            }
        }
        this.floatLeft = hasFloatLeft;
    }

    @Override
    public final Object renderFeatured(ArticleCell articleCell) {
        // The featured block leaves out the class names, the caption and the size container that
        // render adds.
        HtmlElement element = buildBlock();
        element.addClass("featured");
        return element.render();
    }

    @Override
    public final Object render(ArticleCell articleCell, Continuation continuation) {
        HtmlElement captionElement;
        HtmlElement block = buildBlock();
        Iterator it = this.classNames.iterator();
        while (it.hasNext()) {
            block.addClass((String) it.next());
        }
        String caption = (String) ConditionKeys.lookup("meta.caption", getData(), true).get(String.class, true);
        // The caption is HTML-escaped first and then dropped if blank, so a caption of only
        // whitespace produces no figcaption.
        String cleanedCaption = StringUtils.nullIfBlank(caption != null ? StringUtils.escapeHtml2(caption) : null);
        if (cleanedCaption != null) {
            captionElement = new HtmlElement(HtmlTag.FIGCAPTION, cleanedCaption);
        } else {
            captionElement = null;
        }
        IconImageState[] states = IconImageState.values();
        int length = states.length;
        int i = 0;
        int width;
        IconImageState size;
        // first size class whose limit is above the image width
        while (true) {
            width = this.width;
            if (i >= length) {
                size = null;
                break;
            }
            size = states[i];
            if (width < size.maxWidth) {
                break;
            }
            i++;
        }
        if (size == null) {
            size = IconImageState.XLARGE;
        }
        StringBuilder sb = new StringBuilder("mediaItemContainer");
        // o4c images ignore the size class and choose a float or centered container instead.
        if (this.o4cImage) {
            sb.append(" ");
            sb.append(this.floatLeft ? "mediaItemFloatContainer" : "mediaItemCenteredContainer");
        } else {
            sb.append(" ");
            sb.append(size.cssClass);
        }
        HtmlElement htmlElement = new HtmlElement(HtmlTag.DIV, MapsKt.linkedMapOf(new Pair("class", sb.toString())), null, 4);
        // Size classes with a limit of 140 or less cap the container at the image's own pixel
        // width.
        if (size.maxWidth <= 140) {
            htmlElement.setAttribute("max-width: " + width + "px", "style");
        }
        // Original-size images that float left get a fixed pixel width on the container too, not
        // only on the block.
        if (this.originalSize && this.floatLeft) {
            htmlElement.setAttribute("width: " + width + "px", "style");
        }
        htmlElement.addChild(block);
        if (captionElement != null) {
            htmlElement.addChild(captionElement);
        }
        return htmlElement.render();
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    public final String getAltText() {
        Object value = ConditionKeys.lookup("meta.alt", getData(), true).get(String.class, true);
        String alt = (String) value;
        // An empty alt string counts as missing, so buildBlock adds no role or aria-label for it.
        String str = (String) (alt == null || alt.length() == 0 ? null : value);
        if (str != null) {
            return StringUtils.escapeHtml2(str);
        }
        return null;
    }

    public final boolean isLinked() {
        Boolean bool = (Boolean) ConditionKeys.lookup("hasLink", getData(), true).get(Boolean.class, true);
        // A missing hasLink entry counts as unlinked, so buildBlock marks the block clickable.
        return bool != null ? bool.booleanValue() : false;
    }

    public final HtmlElement buildBlock() {
        String backgroundUrl;
        // Local content is pointed at the o4c-local-content-uri scheme. Remote content goes
        // through the cached-image provider with width, encoded URL and height, in that order.
        if (isLocal()) {
            String url = this.url;
            String encodedUrl = Uri.encode(url);
            backgroundUrl = "o4c-local-content-uri://?uri=".concat(encodedUrl);
        } else {
            String url2 = this.url;
            String encodedUrl2 = Uri.encode(url2);
            backgroundUrl = ProviderFactory.cachedImageUrl(this.width, encodedUrl2, this.height);
        }
        HtmlElement htmlElement = new HtmlElement(HtmlTag.DIV, MapsKt.linkedMapOf(new Pair("class", "mediaItem image")), null, 4);
        if (this.originalSize) {
            htmlElement.setAttribute("width: " + this.width + "px", "style");
        }
        if (!isLinked()) {
            htmlElement.addClass("clickable");
        }
        // With an id, the block is tagged data-mediaitem. Without one, it gets a data-link that
        // uses the o4c-show-image scheme with the encoded URL.
        if (getId() != null) {
            Integer id2 = getId();
            htmlElement.setAttribute(id2, "data-mediaitem");
        } else {
            String url3 = this.url;
            String encodedUrl3 = Uri.encode(url3);
            htmlElement.setAttribute("o4c-show-image://?url=".concat(encodedUrl3), "data-link");
        }
        HtmlElement placeholder = new HtmlElement(HtmlTag.DIV, MapsKt.linkedMapOf(new Pair("class", "lazy placeholder"), new Pair("data-background", backgroundUrl)), null, 4);
        String altText = getAltText();
        if (altText != null) {
            placeholder.setAttribute("img", "role");
            placeholder.setAttribute(altText, "aria-label");
        }
        htmlElement.addChild(placeholder);
        htmlElement.addChild(ContentNotificationTypeConverter.createElement());
        // An 800x600 image gives 600/800 = 0.75, which becomes padding-top 75%. A 0x0 image gives
        // NaN (0/0), and no spacer is added.
        double d = ((double) this.height) / ((double) this.width);
        if (!Double.isNaN(d)) {
            htmlElement.addChild(new HtmlElement(HtmlTag.DIV, MapsKt.linkedMapOf(
                    new Pair("style", BackgroundAdapters.wrap(MathKt.roundToInt(d * 100), "padding-top: ", "%"))), null, 4));
        }
        return htmlElement;
    }
}
