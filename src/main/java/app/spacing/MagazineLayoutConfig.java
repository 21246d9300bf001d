/*
 * Base settings for magazine-style grid and row screens. Each getter reads a ThemeColorKey from
 * the style first, then falls back to a spacing resolver default or a fixed number, so subclasses
 * override only what they fix. Empty texts go through two layers: the localized lazies run
 * EmptyTextSupplier with this object, which prefers a style string and otherwise calls the
 * overridable getEmptyTitle or getEmptyMessage. getInserts turns the INSERTS list into content
 * items filtered by their conditions. getNumberOfRows searches several settings keys in a fixed
 * order.
 */
package app.spacing;

import app.style.TextStyle;

import collectionutils.EmptyLists;
import app.channels.ContextNode;
import app.content.item.ContentItem;
import app.ui.ObjectFactory;
import app.actions2.TopBarPage;
import app.quiz.EmptyStateProvider;
import app.quiz.ScreenFactory;
import app.style.ThemeColorKey;
import app.style.PaddingKey;
import app.ui.support.GridLayoutType;
import formparsing.CreateInsertKt;
import com.bumptech.glide.d_2;
import app.conditions.ConditionKeys;
import app.conditions.InfoProperty;
import kotlin.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class MagazineLayoutConfig extends TopBarPage {
    public final Lazy emptyMessage;
    public final Lazy emptyTitle;
    public final Lazy localizedEmptyMessage;
    public final Lazy localizedEmptyTitle;
    public final Lazy settings;
    public final Lazy decoration;

    public MagazineLayoutConfig(ContextNode source, Map params) {
        super(source, params, 4);
        this.emptyTitle = d_2.F(new EmptyStateProvider(13, source));
        this.emptyMessage = d_2.F(new EmptyStateProvider(14, source));
        d_2.F(new ObjectFactory(18));
        // Passing this lets EmptyTextSupplier reach the subclass overrides of getEmptyTitle and
        // getEmptyMessage, not only this class's versions.
        this.localizedEmptyTitle = d_2.F(new EmptyTextSupplier(this, source, 0));
        this.localizedEmptyMessage = d_2.F(new EmptyTextSupplier(this, source, 1));
        this.settings = d_2.F(new ScreenFactory(source, params));
        this.decoration = d_2.F(new EmptyStateProvider(15, source));
        // Both fields hold the same Lazy object, so reading either one gives the same value.
        this.loadingDescription = this.decoration;
    }

    /**
     * Subclasses override this and getEmptyTitle with their own suppliers. EmptyTextSupplier uses
     * them as the fallback when the style has no explicit text.
     */
    public String getEmptyMessage() {
        return (String) this.emptyMessage.getValue();
    }

    public String getEmptyTitle() {
        return (String) this.emptyTitle.getValue();
    }

    public float getEdgePadding() {
        Float f = getFloatValue(ThemeColorKey.EDGE_PADDING);
        if (f != null) {
            return f.floatValue();
        }
        return getSpacingResolver().resolve(PaddingKey.GRID_MAGAZINE_EDGE_PADDING);
    }

    public final String getLocalizedEmptyMessage() {
        return (String) this.localizedEmptyMessage.getValue();
    }

    public final String getLocalizedEmptyTitle() {
        return (String) this.localizedEmptyTitle.getValue();
    }

    public float getHorizontalGap() {
        Float f = getFloatValue(ThemeColorKey.HORIZONTAL_GAP);
        if (f != null) {
            return f.floatValue();
        }
        return getSpacingResolver().resolve(PaddingKey.GRID_MAGAZINE_HORIZONTAL_GAP);
    }

    /**
     * Returns the shared EMPTY list when the INSERTS property yields no list. Otherwise it builds
     * a new list on every call.
     */
    public final List getInserts() {
        Iterable items = (List) getProperty(ThemeColorKey.INSERTS).getAs(List.class, true);
        if (items != null) {
            ArrayList list = new ArrayList();
            for (Map map : (Iterable<Map>) items) {
                // Entries that createInsert can't turn into a ContentItem return null and are
                // dropped.
                ContentItem item = CreateInsertKt.createInsert(map, context);
                if (item != null) {
                    list.add(item);
                }
            }
            // keep only the inserts whose condition currently holds
            ArrayList list1 = new ArrayList();
            for (Object o1 : list) {
                Object o2;
                Object o3 = o2 = o1;
                ContentItem item = (ContentItem) o2;
                // Each insert's own "condition" entry is evaluated against its context's
                // conditions on every call, and nothing is cached.
                if (item.context.getConditions().evaluate(ConditionKeys.findProperty("condition", item.data, true))) {
                    list1.add(o3);
                }
            }
            return list1;
        }
        return EmptyLists.EMPTY;
    }

    public GridLayoutType getLayoutMode() {
        return GridLayoutType.COLUMNS;
    }

    /** Whether the grid's outer items get edge padding (GridSpacingDecoration): unless the style sets OMIT_EDGE_PADDING. */
    public final boolean hasEdgePadding() {
        return !isOmitEdgePadding();
    }

    /**
     * Falls back to getEdgePadding, which subclasses may override. In ChannelsGridConfig, for
     * example, an unset LEFT_EDGE_PADDING yields its stored edge padding.
     */
    public final float getLeftEdgePadding() {
        Float f = getFloatValue(ThemeColorKey.LEFT_EDGE_PADDING);
        if (f != null) {
            return f.floatValue();
        }
        return getEdgePadding();
    }

    /**
     * Without MAXIMUM_NUMBER_OF_COLUMNS the cap is 4. The row-based subclasses override this to
     * return 1.
     */
    public int getMaximumNumberOfColumns() {
        Integer integer = getIntValue(ThemeColorKey.MAXIMUM_NUMBER_OF_COLUMNS);
        if (integer != null) {
            return integer.intValue();
        }
        return 4;
    }

    public float getMinimumWidthForColumn() {
        Float f = getFloatValue(ThemeColorKey.MINIMUM_WIDTH_FOR_COLUMN);
        if (f != null) {
            return f.floatValue();
        }
        return 300.0f;
    }

    /**
     * Lookup order: compact "portrait.numberOfRows", compact "numberOfRows", top-level
     * "portrait.numberOfRows", then the NUMBER_OF_ROWS property. For example, with settings
     * {"compact": {"numberOfRows": 2}} the result is 2.
     */
    public final int getNumberOfRows() {
        ThemeColorKey key = ThemeColorKey.NUMBER_OF_ROWS;
        Lazy settingsValues = this.values;
        Map settingsMap = (Map) settingsValues.getValue();
        InfoProperty fallback = null;
        Map compactMap;
        if (settingsMap != null) {
            compactMap = (Map) ConditionKeys.findProperty("compact", settingsMap, true).getAs(Map.class, true);
        } else {
            compactMap = null;
        }
        InfoProperty property;
        resolved: {
            if (compactMap != null) {
                property = ConditionKeys.findProperty("portrait.numberOfRows", compactMap, true);
                // A missing entry counts as absent, so the search moves on to the next key.
                if (property.isMissing()) {
                    property = null;
                }
                if (property != null) {
                    break resolved;
                }
                property = ConditionKeys.findProperty("numberOfRows", compactMap, true);
                if (property.isMissing()) {
                    property = null;
                }
                if (property != null) {
                    break resolved;
                }
            }
            Map rawMap = (Map) settingsValues.getValue();
            if (rawMap != null) {
                InfoProperty portrait = ConditionKeys.findProperty("portrait.numberOfRows", rawMap, true);
                if (!portrait.isMissing()) {
                    fallback = portrait;
                }
            }
            if (fallback != null) {
                property = fallback;
            } else {
                property = getProperty(key);
            }
        }
        // A property that was found but holds no integer gives 1. It doesn't fall through to later
        // keys, so a non-integer compact entry yields 1, not the top-level value.
        Integer integer = property.asInteger();
        if (integer != null) {
            return integer.intValue();
        }
        return 1;
    }

    public float getRightEdgePadding() {
        Float f = getFloatValue(ThemeColorKey.RIGHT_EDGE_PADDING);
        if (f != null) {
            return f.floatValue();
        }
        return getEdgePadding();
    }

    /**
     * Defaults to false here. MagazineViewConfig and the row subclasses store their own value,
     * which defaults to true.
     */
    public boolean isShowScrollIndicator() {
        Boolean b = getBooleanValue(ThemeColorKey.SHOW_SCROLL_INDICATOR);
        if (b != null) {
            return b.booleanValue();
        }
        return false;
    }

    /**
     * Paging is off by default. PagedRowsConfig, RowsLayoutConfig and SingleRowConfig override
     * this to return true.
     */
    public boolean isPagingEnabled() {
        return false;
    }

    public float getVerticalGap() {
        Float f = getFloatValue(ThemeColorKey.VERTICAL_GAP);
        if (f != null) {
            return f.floatValue();
        }
        return getSpacingResolver().resolve(PaddingKey.GRID_MAGAZINE_VERTICAL_GAP);
    }

    // Members the list and empty-state bindings read on these screen styles: the lazy named
    // decoration is EmptyStateProvider kind 15, the loading progress bar's content description
    // (CollapsingNavbarBinding4, CollapsingGridBinding); the subtitle (empty message) and secondary
    // texts take the body font, the title the title font (getTitleStyle).
    public final Lazy loadingDescription;

    public TextStyle getSubtitleStyle() {
        return getBodyTextStyle();
    }

    public TextStyle getSecondaryTextStyle() {
        return getBodyTextStyle();
    }
}
