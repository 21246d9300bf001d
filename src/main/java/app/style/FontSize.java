package app.style;

/** The font size level a theme or the user picks ("fontSize"): each style's FontSizes holds one size per level. */
public enum FontSize {
    SMALL("small"),
    NORMAL("normal"),
    LARGE("large");

    public final String label;

    FontSize(String label) {
        this.label = label;
    }
}
