package app.scroller;

/**
 * Attribute id sets for styling. The two arrays differ only in their last entry.
 */
public abstract class StyleAttributes {

    public static final int[] STYLE_ATTRS_LARGE = {
        16842804,
        16842904,
        2130969071,
        2130969072,
        2130969074
    };
    public static final int[] STYLE_ATTRS_SMALL = {
        16842804,
        16842904,
        2130969071,
        2130969072,
        2130969073
    };
}
