package app.content.style;

import T2.G_2;

import eb.D_2;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.article2.ArticleAction;
import app.article2.ToolBarItemType;
import app.article2.ToolbarLookupKt;

import app.style.TextStyle;
import app.style.ThemeColorKey;

import app.conditions.ConditionKeys;

import tb.k;

import app.channels.ContextNode;

/**
 * Cell style with configurable byline items placed to the left and right of the cell.
 */
public class BylineStyle extends BaseCellStyle {
    public final List allowedItems = CollectionsKt.listOf(new String[]{"byline", "media", "title", "body"});

    public BylineStyle(ContextNode contextNode, Map<String, ? extends Object> map) {
        super(contextNode, map);
        k.g(contextNode, "context");
    }

    @Override
    public Map getColorStyles() {
        return D_2.a0(new kotlin.Pair(ThemeColorKey.TOOL_BAR_ICON_COLOR, ThemeColorKey.TEXT_COLOR));
    }

    public List<ArticleAction> getBylineLeftItems() {
        List list = parseItemTypes(ThemeColorKey.BYLINE_LEFT_ITEMS);
        // With nothing configured, the left side shows only the source.
        return toActions(list == null ? G_2.G(ToolBarItemType.SOURCE) : list);
    }

    public List<ArticleAction> getBylineRightItems() {
        List list = parseItemTypes(ThemeColorKey.BYLINE_RIGHT_ITEMS);
        if (list == null) {
            // With nothing configured, the right side shows the author when large dates are on and
            // the date otherwise.
            Boolean showLargeDate = getBoolean(ThemeColorKey.SHOW_LARGE_DATE);
            list = G_2.G((showLargeDate != null ? showLargeDate.booleanValue() : false) ? ToolBarItemType.AUTHOR : ToolBarItemType.DATE);
        }
        return toActions(list);
    }

    /**
     * Accepts either a list of code strings or a list of objects with a "type" entry. Unknown
     * codes are dropped, and a missing setting gives null so callers can apply defaults.
     */
    public final ArrayList parseItemTypes(ThemeColorKey key) {
        ArrayList result = null;
        try {
            Iterable codes = getList(key);
            if (codes != null) {
                ArrayList types = new ArrayList<>();
                for (String code : (Iterable<String>) codes) {
                    ToolBarItemType type = ToolbarLookupKt.typeFromCode(code);
                    if (type != null) {
                        types.add(type);
                    }
                }
                return types;
            }
            return null;
        } catch (Throwable th) {
            // Items may also be given as objects that carry a "type" entry.
            Iterable entries = (List) getProperty(key).getValue(List.class, true);
            if (entries != null) {
                result = new ArrayList<>();
                for (Map entry : (Iterable<Map>) entries) {
                    String code = (String) ConditionKeys.lookup("type", entry, true).getValue(String.class, true);
                    ToolBarItemType type;
                    if (code != null) {
                        type = ToolbarLookupKt.typeFromCode(code);
                    } else {
                        type = null;
                    }
                    if (type != null) {
                        result.add(type);
                    }
                }
            }
            return result;
        }
    }

    // Ordinals 5, 6 and 7 are the author, source and date items.
    public final boolean isLowerCaseItem(ToolBarItemType toolBarItemType) {
        k.g(toolBarItemType, "toolBarItemType");
        Boolean lowerCase;
        switch (toolBarItemType.ordinal()) {
            case 5:
                lowerCase = getBoolean(ThemeColorKey.LOWER_CASE_AUTHOR);
                break;
            case 6:
                lowerCase = getBoolean(ThemeColorKey.LOWER_CASE_SOURCE);
                break;
            case 7:
                lowerCase = getBoolean(ThemeColorKey.LOWER_CASE_DATE);
                break;
            default:
                lowerCase = Boolean.FALSE;
                break;
        }
        // An unset theme flag counts as false.
        if (lowerCase != null) {
            return lowerCase.booleanValue();
        }
        return false;
    }

    /**
     * Maps author, source and date to their text styles. Every other item type has no style and
     * gives null.
     */
    public final TextStyle getItemStyle(ToolBarItemType toolBarItemType) {
        k.g(toolBarItemType, "toolBarItemType");
        int ordinal = toolBarItemType.ordinal();
        if (ordinal != 5) {
            if (ordinal != 6) {
                return ordinal != 7 ? null : getDateTextStyle();
            }
            return getTextStyle(ThemeColorKey.SOURCE_FONT, ThemeColorKey.SOURCE_TEXT_COLOR);
        }
        return getAuthorTextStyle();
    }

    /**
     * Follows the same ordinal mapping as isLowerCaseItem, and an unset flag is false.
     */
    public final boolean isUpperCaseItem(ToolBarItemType toolBarItemType) {
        k.g(toolBarItemType, "toolBarItemType");
        int ordinal = toolBarItemType.ordinal();
        Boolean upperCase;
        switch (ordinal) {
            case 5:
                upperCase = getBoolean(ThemeColorKey.UPPER_CASE_AUTHOR);
                break;
            case 6:
                upperCase = getBoolean(ThemeColorKey.UPPER_CASE_SOURCE);
                break;
            case 7:
                upperCase = getBoolean(ThemeColorKey.UPPER_CASE_DATE);
                break;
            default:
                upperCase = Boolean.FALSE;
                break;
        }
        if (upperCase != null) {
            return upperCase.booleanValue();
        }
        return false;
    }

    // Members the byline cell bindings (ArticleCellBinding, ArticleDateBinding2) read, handing on to
    // the style lookups: title/subtitle (summary) cases are the title/body case keys, the separator
    // (divider) is SHOW_SEPARATOR, elevation is the shadow flag, the subtitle style the body style.
    public final boolean isTitleUpperCase() {
        return isUpperCaseTitle();
    }

    public final boolean isTitleAllCaps() {
        return isUpperCaseTitle();
    }

    public final boolean isTitleLowerCase() {
        Boolean value = getBoolean(ThemeColorKey.LOWER_CASE_TITLE);
        return value != null && value.booleanValue();
    }

    public final boolean isSubtitleUpperCase() {
        return isUpperCaseBody();
    }

    public final boolean isSummaryAllCaps() {
        return isUpperCaseBody();
    }

    public final boolean isSubtitleLowerCase() {
        Boolean value = getBoolean(ThemeColorKey.LOWER_CASE_BODY);
        return value != null && value.booleanValue();
    }

    public final boolean isSeparatorEnabled() {
        return isShowSeparator();
    }

    public final boolean isDividerVisible() {
        return isShowSeparator();
    }

    public final boolean isElevated() {
        return isShadowEnabled();
    }

    public final boolean hasElevation() {
        return isShadowEnabled();
    }

    public final TextStyle getSubtitleStyle() {
        return getBodyTextStyle();
    }

    public final TextStyle getSummaryTextStyle() {
        return getBodyTextStyle();
    }

    /** The default component order (byline, media, title, body) when the style sets no ORDER. */
    public final List defaultOrder = allowedItems;

    // getItemStyle / isLowerCaseItem / isUpperCaseItem under the names the article toolbar
    // composables (ContentConverter, via ConfigurableToolbarTheme) call.
    public final TextStyle labelStyleFor(ToolBarItemType toolBarItemType) {
        return getItemStyle(toolBarItemType);
    }

    public final boolean isLowercase(ToolBarItemType toolBarItemType) {
        return isLowerCaseItem(toolBarItemType);
    }

    public final boolean isUppercase(ToolBarItemType toolBarItemType) {
        return isUpperCaseItem(toolBarItemType);
    }

    /**
     * The items configured under key as the article actions the flex cells build their bars from
     * (FlexArticleCell's bottom bar): each item type stands for the action whose toItemType() it is.
     * A missing setting gives null, so callers can apply their defaults.
     */
    public final List<ArticleAction> parseActionList(ThemeColorKey key) {
        ArrayList types = parseItemTypes(key);
        if (types == null) {
            return null;
        }
        return toActions(types);
    }

    /**
     * The byline or bar item types as the article actions the flex cells build their items from
     * (FlexArticleCell, FlexSocialPostCell): each type stands for the action whose toItemType() it is.
     */
    public final List<ArticleAction> toActions(List types) {
        ArrayList<ArticleAction> actions = new ArrayList<>();
        for (Object type : types) {
            for (ArticleAction action : ArticleAction.values()) {
                if (action.toItemType() == type) {
                    actions.add(action);
                    break;
                }
            }
        }
        return actions;
    }
}
