package theme;

/** A text block's alignment; ViewUtils.setTextGravity maps the ordinal to left, centre or right gravity. */
public enum TextAlign {
    LEFT,
    CENTER,
    RIGHT
}
