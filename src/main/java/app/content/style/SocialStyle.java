/*
 * Byline style for social post cells at the SOCIAL_CELL row level. It sets author and date font
 * sizes and maps the toolbar icon and author keys to other theme keys. It drops the byline
 * defaults, so unset item lists give no actions. It resolves the avatar image from a configured
 * name or a built-in fallback. The remaining accessors pass on to inherited lookups for the post
 * binding.
 */
package app.content.style;

import app.style.CellPadding;

import app.article2.ArticleAction;

import app.style.TextStyle;

import eb.C_2;
import kotlin.collections.EmptyList;

import java.util.List;
import java.util.Map;

import app.style.ColorLevel;
import app.style.LocalImageResource;
import app.style.ThemeColorKey;

import tb.k;

import app.channels.ContextNode;

import fonts.FontSizeFactory;

public class SocialStyle extends BylineStyle {
    public final ColorLevel cellType = ColorLevel.ARTICLE_CELL;
    public final ColorLevel rowType = ColorLevel.SOCIAL_CELL;

    public SocialStyle(ContextNode contextNode, Map<String, ? extends Object> map) {
        super(contextNode, map);
        k.g(contextNode, "context");
    }

    @Override
    public final ColorLevel getRowType() {
        return this.rowType;
    }

    @Override
    public final ColorLevel getCellType() {
        return this.cellType;
    }

    @Override
    public final Map getTextStyles() {
        // Default sizes are 14 for the author font and 12 for the date font.
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        pairs[0] = new kotlin.Pair(ThemeColorKey.AUTHOR_FONT, FontSizeFactory.ofSize(14.0F));
        pairs[1] = new kotlin.Pair(ThemeColorKey.DATE_FONT, FontSizeFactory.ofSize(12.0F));
        return C_2.e0(pairs);
    }

    @Override
    public final Map getColorStyles() {
        // Each pair links a style key to another theme key: the toolbar icon to the text colour,
        // the author font to the title font and the author text colour to the theme colour.
        kotlin.Pair[] pairs = new kotlin.Pair[3];
        pairs[0] = new kotlin.Pair(ThemeColorKey.TOOL_BAR_ICON_COLOR, ThemeColorKey.TEXT_COLOR);
        pairs[1] = new kotlin.Pair(ThemeColorKey.AUTHOR_FONT, ThemeColorKey.TITLE_FONT);
        pairs[2] = new kotlin.Pair(ThemeColorKey.AUTHOR_TEXT_COLOR, ThemeColorKey.THEME_COLOR);
        return C_2.e0(pairs);
    }

    /**
     * Unlike BylineStyle, which falls back to a SOURCE item, a missing or unparseable left list
     * gives no actions.
     */
    @Override
    public final List<ArticleAction> getBylineLeftItems() {
        List parsedItemTypes = parseItemTypes(ThemeColorKey.BYLINE_LEFT_ITEMS);
        return toActions(parsedItemTypes != null ? parsedItemTypes : EmptyList.INSTANCE);
    }

    @Override
    public final List<ArticleAction> getBylineRightItems() {
        List parsedItemTypes = parseItemTypes(ThemeColorKey.BYLINE_RIGHT_ITEMS);
        return toActions(parsedItemTypes != null ? parsedItemTypes : EmptyList.INSTANCE);
    }

    public final LocalImageResource getAvatar() {
        LocalImageResource avatar = null;
        // The built-in "avatar_fallback" resource is the result when no name is configured or the
        // name has no local image. When a named image is found, it is combined with this resource
        // through withFallback.
        LocalImageResource localImageResource = new LocalImageResource("avatar_fallback", null);
        String str = getString(ThemeColorKey.AVATAR_FALL_BACK);
        if (str != null) {
            ContextNode contextNode = this.context;
            // The configured name is looked up among the channel's local images for the context's
            // current locale.
            LocalImageResource fallbackImage = contextNode.getChannelData().getLocalImage(str, contextNode.getLocaleSettings().locale);
            if (fallbackImage != null) {
                avatar = LocalImageResource.withFallback(fallbackImage, localImageResource);
            }
            if (avatar != null) {
                return avatar;
            }
        }
        return localImageResource;
    }

    // Members the social post binding (ArticleHeaderBinding) reads, handing on to the style's
    // lookups: the post text takes the body case keys and style, the divider SHOW_SEPARATOR, the
    // shadow the shadow flag, the padding the cell spacing.
    public final boolean isUppercase() {
        return isSubtitleUpperCase();
    }

    public final boolean isLowercase() {
        return isSubtitleLowerCase();
    }

    public final boolean showsDivider() {
        return isShowSeparator();
    }

    public final boolean hasShadow() {
        return isShadowEnabled();
    }

    public final CellPadding getPadding() {
        return getSpacing();
    }

    /** The icon over a video post's media (ArticleHeaderBinding's play icon), the play icon as the article card's overlay (ArticleCardItem.overlayIcon). */
    public final app.style.IconType playIcon = app.style.IconType.PLAY;
}
