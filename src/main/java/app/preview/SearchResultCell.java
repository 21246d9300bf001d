/*
 * Resolves the display styling for one search result card, nested under the magazine view style
 * level. Each of the four visibility checks looks up its own flag in the engines map when the
 * context is a SearchEngineNode. It falls back to the inherited CardStyleResolver answer when the
 * context is another type, the map value is null, or the flag yields null. The other members give
 * base-class style lookups the names the result binding reads, and add lower-case flags read
 * straight from the theme.
 */
package app.preview;

import app.style.TextStyle;

import app.channels.ContextNode;
import app.channels.SearchEngineNode;
import app.conditions.ConditionKeys;
import app.i18n.StringKey;
import app.style.CardStyleResolver;
import app.style.ColorLevel;
import app.style.ThemeColorKey;

import eb.D_2;

import tb.k;

import java.util.Map;

public final class SearchResultCell extends CardStyleResolver {
    public final String contentDescription;

    public SearchResultCell(ContextNode context) {
        super(context, null, null);
        k.g(context, "context");
        // The open-action description is translated once at construction, in the session language
        // of that moment.
        this.contentDescription = context.getSessionState().translate(StringKey.CONTENT_DESCRIPTION_OPEN);
    }

    @Override
    public final ColorLevel getStyleType() {
        return ColorLevel.SEARCH_RESULT_CELL;
    }

    @Override
    public final boolean isShowAuthor() {
        Boolean bool = null;
        Object obj = this.context;
        if (!(obj instanceof SearchEngineNode)) {
            obj = null;
        }
        SearchEngineNode fetchContext = (SearchEngineNode) obj;
        if (fetchContext != null) {
            // The engines value is read on every call, so the flag follows the current map rather
            // than one captured earlier; for example a map with showAuthors false hides authors
            // even if the base style shows them.
            Map value = (Map) fetchContext.engines.getValue();
            if (value != null) {
                bool = ConditionKeys.find("showAuthors", value,
                                true
                        )
                        .asBoolean();
            }
        }
        return bool != null ? bool.booleanValue() : super.isShowAuthor();
    }

    @Override
    public final boolean isShowBody() {
        Boolean bool = null;
        Object obj = this.context;
        if (!(obj instanceof SearchEngineNode)) {
            obj = null;
        }
        SearchEngineNode fetchContext = (SearchEngineNode) obj;
        if (fetchContext != null) {
            Map value = (Map) fetchContext.engines.getValue();
            if (value != null) {
                bool = ConditionKeys.find("showBody", value,
                                true
                        )
                        .asBoolean();
            }
        }
        return bool != null ? bool.booleanValue() : super.isShowBody();
    }

    @Override
    public final boolean isShowMeta() {
        Boolean bool = null;
        Object obj = this.context;
        if (!(obj instanceof SearchEngineNode)) {
            obj = null;
        }
        SearchEngineNode fetchContext = (SearchEngineNode) obj;
        if (fetchContext != null) {
            Map value = (Map) fetchContext.engines.getValue();
            if (value != null) {
                bool = ConditionKeys.find("showUrl", value,
                                true
                        )
                        .asBoolean();
            }
        }
        return bool != null ? bool.booleanValue() : super.isShowMeta();
    }

    @Override
    public final boolean isShowTitle() {
        Boolean bool = null;
        Object obj = this.context;
        if (!(obj instanceof SearchEngineNode)) {
            obj = null;
        }
        SearchEngineNode fetchContext = (SearchEngineNode) obj;
        if (fetchContext != null) {
            Map value = (Map) fetchContext.engines.getValue();
            if (value != null) {
                bool = ConditionKeys.find("showTitle", value,
                                true
                        )
                        .asBoolean();
            }
        }
        return bool != null ? bool.booleanValue() : super.isShowTitle();
    }

    @Override
    public final Map getDefaultColors() {
        // Pairs META_TEXT_COLOR with THEME_COLOR as its default, so meta text takes the theme
        // color unless a style sets it.
        return D_2.a0(
                new kotlin.Pair(ThemeColorKey.META_TEXT_COLOR,
                        ThemeColorKey.THEME_COLOR
                )
        );
    }

    @Override
    public final ColorLevel getParentType() {
        return ColorLevel.MAGAZINE_VIEW;
    }

    // Members the search result binding (ItemPreviewBinding) reads: the primary text is the
    // result's title, the secondary its body, the url the meta line (META_TEXT_COLOR above), the
    // authors the author line; "capitalized" is the binding's lower-case flag (setTextWithCase).
    public final TextStyle getPrimaryTextStyle() {
        return getTitleTextStyle();
    }

    public final TextStyle getSecondaryTextStyle() {
        return getBodyTextStyle();
    }

    public final TextStyle getUrlTextStyle() {
        // The URL style combines the meta font with the meta text color, the same color that gets
        // a default in getDefaultColors.
        return resolveTextStyle(ThemeColorKey.META_FONT, ThemeColorKey.META_TEXT_COLOR);
    }

    public final TextStyle getAuthorsTextStyle() {
        return getAuthorTextStyle();
    }

    public final boolean isAuthorsVisible() {
        return isShowAuthor();
    }

    public final boolean isElevated() {
        return isShadowEnabled();
    }

    public final boolean isPrimaryUppercase() {
        return isUpperCaseTitle();
    }

    public final boolean isSecondaryUppercase() {
        return isUpperCaseBody();
    }

    public final boolean isUrlUppercase() {
        return isUpperCaseMeta();
    }

    /**
     * Unlike the uppercase flags, which come from base-class methods, the capitalized flags read
     * the LOWER_CASE_* theme keys directly through lowerCase.
     */
    public final boolean isPrimaryCapitalized() {
        return lowerCase(ThemeColorKey.LOWER_CASE_TITLE);
    }

    public final boolean isSecondaryCapitalized() {
        return lowerCase(ThemeColorKey.LOWER_CASE_BODY);
    }

    public final boolean isUrlCapitalized() {
        return lowerCase(ThemeColorKey.LOWER_CASE_META);
    }

    /**
     * An unset key comes back null and counts as false, so lower-casing only applies where the
     * theme turns it on.
     */
    private boolean lowerCase(ThemeColorKey key) {
        Boolean value = getBoolean(key);
        return value != null && value.booleanValue();
    }
}
