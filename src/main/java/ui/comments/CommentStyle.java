package ui.comments;

import app.style.TextStyle;

import kotlin.Pair;

import collections.JsonObjects;
import collections.MapUtils;

import java.util.Map;

import app.style.CardStyleResolver;
import app.style.FontSizes;
import app.style.IconType;
import app.style.Theme;
import app.style.ThemeColorKey;

import app.channels.ContextNode;

public final class CommentStyle extends CardStyleResolver {
    public CommentStyle(ContextNode contextNode, Map map, Theme styleSource) {
        super(contextNode, map, styleSource);
    }

    /** The form the messenger's comment rows call: no theme of their own. */
    public CommentStyle(ContextNode contextNode, Map map) {
        this(contextNode, map, null);
    }

    /**
     * By default the author text uses the theme color unless the style map overrides it.
     */
    @Override
    public final Map getDefaultColors() {
        return MapUtils.singleMapOf(new Pair(ThemeColorKey.AUTHOR_TEXT_COLOR, ThemeColorKey.THEME_COLOR));
    }

    /**
     * Each font gets three sizes; for example, titles default to 10, 15 and 17 against bodies at
     * 10, 14 and 16.
     */
    @Override
    public final Map getDefaultFonts() {
        return JsonObjects.mapOf(new Pair[]{new Pair(ThemeColorKey.TITLE_FONT, new FontSizes(10.0f, 15.0f, 17.0f)), new Pair(ThemeColorKey.BODY_FONT, new FontSizes(10.0f, 14.0f, 16.0f)), new Pair(ThemeColorKey.DATE_FONT, new FontSizes(8.0f, 10.0f, 12.0f))});
    }

    // Text styles the comment binding (CommentBinding) reads, handing on to the fonts this style
    // defines: the author line takes the author style (AUTHOR_TEXT_COLOR above), the date the date
    // font.
    public final TextStyle getAuthorStyle() {
        return getAuthorTextStyle();
    }

    public final TextStyle getDateStyle() {
        return getDateTextStyle();
    }

    // The row's action icons as CommentBinding draws them: edit tinted with the theme colour, flag with the date
    // colour. The icons are the built-in EDIT and FLAG ones, the only icons by those names.
    public final IconType editIcon = IconType.EDIT;
    public final IconType flagIcon = IconType.FLAG;

    /**
     * The reply button's text. Guess: the date font (the row's small line) in the theme colour, the colour the
     * row's other action, the edit icon, takes; no reply key exists in the style.
     */
    public final TextStyle getReplyStyle() {
        return resolveTextStyle(ThemeColorKey.DATE_FONT, ThemeColorKey.THEME_COLOR);
    }
}
