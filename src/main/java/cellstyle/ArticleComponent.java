package cellstyle;

/**
 * The parts of a byline article cell that its style's ORDER list names, by the codes BylineStyle
 * allows (allowedItems: byline, media, title, body). ArticleDateBinding2 looks each listed code up
 * here and re-adds the part's container in that order; a code that matches no part is skipped.
 */
public enum ArticleComponent {
    BYLINE("byline"),
    MEDIA("media"),
    TITLE("title"),
    BODY("body");

    /** The code the style's ORDER list names the part by. */
    public final String code;

    ArticleComponent(String code) {
        this.code = code;
    }
}
