/*
 * Two attribute arrays that agree in their first four entries and differ only in the last:
 * itemIconPadding in the large set, itemVerticalPadding in the small one.
 */
package app.scroller;

import com.renmetix.androidcore.R;

public abstract class StyleAttributes {

    public static final int[] STYLE_ATTRS_LARGE = {
        16842804,
        16842904,
        R.attr.itemTextAppearanceActiveBoldEnabled,
        R.attr.itemHorizontalPadding,
        R.attr.itemIconPadding
    };
    public static final int[] STYLE_ATTRS_SMALL = {
        16842804,
        16842904,
        R.attr.itemTextAppearanceActiveBoldEnabled,
        R.attr.itemHorizontalPadding,
        R.attr.itemVerticalPadding
    };
}
