/*
 * Maps a loading flag to a resolved font for an ArticleRowCell, choosing the title or body font by
 * kind and swapping in the light text colour while the flag is true.
 */
package app.article;

import kotlin.jvm.functions.Function1;

import app.style.ThemeColorKey;

public final class FontColorMapper implements Function1 {
    public final int kind;
    public final ArticleRowCell owner;

    public FontColorMapper(ArticleRowCell articleRowCell, int i) {
        this.kind = i;
        this.owner = articleRowCell;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The stream value is unboxed below, so a null flag would throw instead of picking a
        // colour.
        Boolean bool = (Boolean) obj;
        switch (kind) {
            case 0:
                // A true flag gives the light text colour, and a false flag gives the title
                // colour.
                return owner.getState().resolveFont(ThemeColorKey.TITLE_FONT, bool.booleanValue() ? ThemeColorKey.LIGHT_TEXT_COLOR : ThemeColorKey.TITLE_TEXT_COLOR);
            default:
                return owner.getState().resolveFont(ThemeColorKey.BODY_FONT, bool.booleanValue() ? ThemeColorKey.LIGHT_TEXT_COLOR : ThemeColorKey.BODY_TEXT_COLOR);
        }
    }
}
