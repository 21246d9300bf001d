package app.forms.view;

/**
 * The size classes an article image's container takes by the image's pixel width (ImageMediaItem.render): the
 * first class whose maxWidth is above the width, XLARGE when none is; the classes up to 140 px cap the container
 * at the image's own width. GUESS: the limits between 140 and XLARGE and the CSS class names (the page's style
 * sheet is not in the tree); they follow the "mediaItem...Container" names the render gives the other layouts.
 */
public enum IconImageState {
    XSMALL(70, "mediaItemXSmallContainer"),
    SMALL(140, "mediaItemSmallContainer"),
    MEDIUM(320, "mediaItemMediumContainer"),
    LARGE(640, "mediaItemLargeContainer"),
    XLARGE(Integer.MAX_VALUE, "mediaItemXLargeContainer");

    /** Widths below this take the class. */
    public final int maxWidth;
    public final String cssClass;

    IconImageState(int maxWidth, String cssClass) {
        this.maxWidth = maxWidth;
        this.cssClass = cssClass;
    }
}
