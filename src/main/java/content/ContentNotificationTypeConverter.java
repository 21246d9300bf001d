package content;

import app.html.model.HtmlElement;
import app.html.model.HtmlTag;

import java.util.LinkedHashMap;

/**
 * R8's merged static holder under the name the image media items use (ImageMediaItem.buildBlock, GalleryMediaItem's
 * image containers): createElement is the element each image block adds beside its lazily loaded placeholder.
 */
public final class ContentNotificationTypeConverter {
    private ContentNotificationTypeConverter() {
    }

    /**
     * A new, empty loading indicator, shown over the image's placeholder until the page's lazy loader has set the
     * background. GUESS: its role and class name ("loader"); every image container gets its own.
     */
    public static HtmlElement createElement() {
        LinkedHashMap attributes = new LinkedHashMap();
        attributes.put("class", "loader");
        return new HtmlElement(HtmlTag.DIV, attributes, null, 4);
    }
}
