package app.style;

/**
 * The user's font size setting; each level picks one of the sizes in {@link FontSizes}.
 */
public enum FontSize {
    SMALL,
    NORMAL,
    LARGE
}
