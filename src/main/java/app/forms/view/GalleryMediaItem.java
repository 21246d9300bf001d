/*
 * Builds the HTML for a multi-image media item in two forms. The featured form lays every image
 * out in a grid: one lead image on its own row, then rows of two to four columns. The compact form
 * shows at most three tiles, a photo count when there are more, and a spacer sized by the
 * channel's preferred media ratio. Both forms give each image a lazy placeholder that carries a
 * cached background URL, plus alt-text accessibility attributes when alt text exists.
 */
package app.forms.view;

import kotlin.collections.CollectionsKt;
import common.BackgroundAdapters;

import android.net.Uri;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

import app.ui.binding.StringBuilderHelper;

import app.playservices.ProviderFactory;
import app.channels.ArticleCell;
import app.i18n.StringKey;
import app.html.model.HtmlTag;
import app.html.model.HtmlElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import eb.o_2;
import content.ContentNotificationTypeConverter;
import kotlin.math.MathKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

public final class GalleryMediaItem extends SizedMediaItem {
    /**
     * The order of images decides placement: the featured grid walks this list with a running
     * offset, so the first image is always the lead tile.
     */
    public final ArrayList<ImageMediaItem> items;
    public final String firstUrl;

    /**
     * firstUrl is computed once, here, from o_2.p0 of the images; getUrl returns this stored value
     * and never looks at the list again.
     */
    public GalleryMediaItem(ArrayList<ImageMediaItem> images, Map map, MediaItemType type) {
        super(map, type);
        this.items = images;
        this.firstUrl = ((ImageMediaItem) o_2.p0(images)).getUrl();
    }

    @Override
    public final Object renderFeatured(ArticleCell articleCell) {
        List rowSizes;
        // Counts the images after the lead one. For example, five images give 4, which becomes a
        // single row of four.
        int length = this.items.size() - 1;
        if (length <= 4) {
            rowSizes = CollectionsKt.listOf(length);
        } else {
            // split the remaining images into rows of two to four columns
            ArrayList safeList = new ArrayList();
            // Worked example: 10 images leave 9. A row of 4 leaves 5. For those 5, a row of 4
            // would leave 1 and is rejected, a row of 3 leaves 2 and is taken, and the last 2 form
            // a final row. The sizes are [4, 3, 2], and with the lead row added, [1, 4, 3, 2] sums
            // to 10.
            while (length > 0) {
                for (int i = 4; 1 < i; i--) {
                    int rest = length - i;
                    // A row of i columns is taken only if the images left over are at least i - 1,
                    // or if it uses up the rest exactly. This keeps any later row from being left
                    // with a single image.
                    if (rest >= i - 1) {
                        safeList.add(Integer.valueOf(i));
                        length = rest;
                        break;
                    }
                    if (rest == 0) {
                        safeList.add(Integer.valueOf(i));
                        length = 0;
                        break;
                    }
                }
            }
            rowSizes = o_2.J0(safeList);
        }
        ArrayList rows = o_2.W0(rowSizes);
        // the first row holds a single image
        rows.add(0, new Integer(1));
        HtmlElement gallery = new HtmlElement(HtmlTag.DIV, MapsKt.linkedMapOf(
                new Pair("data-mediaitemtype", "gallery"),
                new Pair("class", StringBuilderHelper.concatWithInt("clickable mediaItem featuredGallery count-", this.items.size()))), null, 4);
        int rowIndex = 0;
        int itemOffset = 0;
        for (Object obj : rows) {
            int rowNumber = rowIndex + 1;
            // This overflow guard only fires if the row counter wraps negative.
            if (rowIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int columns = ((Number) obj).intValue();
            HtmlElement row = new HtmlElement(HtmlTag.DIV, MapsKt.linkedMapOf(
                    new Pair("class", "row-" + rowNumber + " cols-" + columns + " grid-container")), null, 4);
            // The running offset plus this row's column count picks the next slice of images, in
            // list order.
            List<ImageMediaItem> itemRange = this.items.subList(itemOffset, itemOffset + columns);
            int size = itemRange.size();
            for (int column = 0; column < size; column++) {
                ImageMediaItem image = itemRange.get(column);
                String encodedUrl = Uri.encode(image.getUrl());
                // Featured tiles request a cached URL from each image's own width and height,
                // unlike render, which uses the gallery's dimensions.
                String backgroundUrl = ProviderFactory.cachedImageUrl(image.getWidth(), encodedUrl, image.getHeight());
                HtmlElement imageContainer = new HtmlElement(HtmlTag.DIV, MapsKt.linkedMapOf(
                        new Pair("data-index", new Integer(itemOffset + column)),
                        new Pair("class", "image imageContainer")), null, 4);
                HtmlElement placeholder = new HtmlElement(HtmlTag.DIV, MapsKt.linkedMapOf(
                        new Pair("class", "lazy placeholder gridImage"),
                        new Pair("data-background", backgroundUrl)), null, 4);
                String altText = image.getAltText();
                // setAttribute takes the value first and the attribute name second. Images without
                // alt text get neither role nor aria-label.
                if (altText != null) {
                    placeholder.setAttribute("img", "role");
                    placeholder.setAttribute(altText, "aria-label");
                }
                imageContainer.addChild(placeholder);
                imageContainer.addChild(ContentNotificationTypeConverter.createElement());
                row.addChild(imageContainer);
            }
            gallery.addChild(row);
            rowIndex = rowNumber;
            itemOffset += columns;
        }
        return gallery.render();
    }

    @Override
    public final Object render(ArticleCell articleCell, Continuation continuation) {
        Integer id2 = getId();
        // Without an id, the compact form is not rendered and the caller receives null.
        if (id2 == null) {
            return null;
        }
        int index = id2.intValue();
        HtmlElement gallery = new HtmlElement(HtmlTag.DIV, MapsKt.linkedMapOf(
                new Pair("data-mediaitem", new Integer(index)),
                new Pair("class", StringBuilderHelper.concatWithInt("mediaItem gallery clickable count-", Math.min(3, this.items.size())))), null, 4);
        // Tiles are capped at three. data-index and the image-N class both count from the start of
        // the list.
        Iterator iterator = o_2.R0(Math.min(3, this.items.size()), this.items).iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            int imageNumber = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ImageMediaItem image = (ImageMediaItem) obj;
            String encodedUrl = Uri.encode(image.getUrl());
            // Every preview tile uses this gallery's getWidth/getHeight, so all tiles share the
            // sizing of the image those getters read.
            String backgroundUrl = ProviderFactory.cachedImageUrl(getWidth(), encodedUrl, getHeight());
            HtmlElement placeholder = new HtmlElement(HtmlTag.DIV, MapsKt.linkedMapOf(
                    new Pair("class", "lazy placeholder"), new Pair("data-background", backgroundUrl)), null, 4);
            String altText = image.getAltText();
            if (altText != null) {
                placeholder.setAttribute("img", "role");
                placeholder.setAttribute(altText, "aria-label");
            }
            HtmlElement container = new HtmlElement(HtmlTag.DIV, MapsKt.linkedMapOf(
                    new Pair("data-index", new Integer(i)),
                    new Pair("class", StringBuilderHelper.concatWithInt("imageContainer image-", imageNumber))), null, 4);
            container.addChild(placeholder);
            container.addChild(ContentNotificationTypeConverter.createElement());
            gallery.addChild(container);
            i = imageNumber;
        }
        // The badge appears only when images are hidden. For example, seven images show "7 "
        // followed by the localized photos label.
        if (this.items.size() > Math.min(3, this.items.size())) {
            HtmlElement countElement = new HtmlElement(HtmlTag.DIV, MapsKt.linkedMapOf(
                    new Pair("class", "itemCount")), null, 4);
            HtmlTag htmlTag = HtmlTag.SPAN;
            StringBuilder sb = new StringBuilder();
            sb.append(this.items.size());
            sb.append(' ');
            sb.append(articleCell.getRootContext().getSessionState().getString(StringKey.PHOTOS));
            countElement.addChild(new HtmlElement(htmlTag, sb.toString()));
            gallery.addChild(countElement);
        }
        // A preferred ratio of 0.75 becomes roundToInt(75.0) = 75, giving a spacer with
        // padding-top of 75%.
        float ratio = articleCell.getChannelData().getMediaConfig().getPreferredMediaRatio();
        gallery.addChild(new HtmlElement(HtmlTag.DIV, MapsKt.linkedMapOf(
                new Pair("style", BackgroundAdapters.wrap(MathKt.roundToInt(ratio * 100), "padding-top: ", "%"))), null, 4));
        return gallery.render();
    }

    @Override
    public final String getUrl() {
        // Returns the URL captured at construction.
        return this.firstUrl;
    }

    @Override
    public final int getHeight() {
        // Height and width are both read from the image that o_2.p0 returns for the list.
        return ((ImageMediaItem) o_2.p0(this.items)).height;
    }

    @Override
    public final int getWidth() {
        return ((ImageMediaItem) o_2.p0(this.items)).width;
    }
}
