/*
 * Resolves the theme settings of a page's top bar and builds its NavigationBarConfig. The kind
 * chosen by the constructor fixes the style type and default colours. createTopBar reads the left
 * and right item lists several times. It scans them for a visible welcome item, asks
 * getTopBarImage and isTitleHidden whether an image replaces the title, and turns the parsed item
 * specs into form items. It then picks a bar style. getTopBarImage may replace payload with the
 * style of an image item. createTopBar calls it before passing payload to the config, so a
 * resolved image style reaches the bar.
 */
package app.actions2;

import app.channels.ContextNode;
import app.channels.RootNode;
import app.db.query.StringsKt;
import app.messenger.media.ExpandedImage;
import app.navigation.BaseNavBarStyle;
import app.navigation.FormItem;
import app.navigation.FullWidthNavBarStyle;
import app.navigation.NavigationBarConfig;
import app.navigation.NavigationItemSpec;
import app.style.CardStyleResolver;
import app.style.ColorLevel;
import app.style.LocalImageResource;
import app.style.ThemeColorKey;
import app.ui.IntroPage;

import app.items.NavigationItemFactory;

import app.conditions.ConditionKeys;

import kotlin.Pair;

import app.collections.CollectionsKt;
import app.collections.EmptyLists;
import app.collections.JsonObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public class TopBarPage extends CardStyleResolver {

    /** Selects the page variant; decides how {@link #getStyleType()} and {@link #getDefaultColors()} answer. */
    public final int kind;
    /** The style type for kinds 0 to 3; replaced by the top bar image style once an image item is resolved. */
    public Object payload;

    public TopBarPage(RootNode parent) {
        super(parent, null, null);
        kind = 0;
        payload = ColorLevel.WIZARD;
    }

    public TopBarPage(ContextNode context, Map recipe, int kind) {
        super(context, recipe, null);
        this.kind = kind;
        // Kind 4 leaves payload null, and getStyleType defers to the superclass for it.
        switch (kind) {
            case 3:
                payload = ColorLevel.LOGIN_BUTTON;
                return;
            case 4:
                return;
            default:
                payload = ColorLevel.IMAGE_CELL_ITEM;
                return;
        }
    }

    public TopBarPage(IntroPage introPage, Map recipe) {
        super(introPage.context, recipe, null);
        kind = 1;
        payload = ColorLevel.WELCOME_STEP;
    }

    /**
     * Builds the top bar config for the given page. Set bits of {@code defaultsMask}
     * mark arguments that take their default value.
     */
    /** The two-argument form Kotlin callers use: the other parameters take their defaults (mask 2|8|16). */
    public static NavigationBarConfig createTopBar(TopBarPage page, String fragmentTitle) {
        // With mask 26, the title and style override parameters follow the mask rules: the title
        // is kept, full width becomes false, the style is picked automatically and the back button
        // stays visible.
        return createTopBar(page, fragmentTitle, false, null, false, 2 | 8 | 16);
    }

    /**
     * The top bar for a title in the form the debug view model builds it (build(title, fullWidth)):
     * createTopBar with the given full-width flag, no override style and the back button shown.
     */
    public final NavigationBarConfig build(String fragmentTitle, boolean allowFullWidth) {
        // Mask 24 differs from the two-argument form only in leaving bit 2 clear, so
        // allowFullWidth is honoured here.
        return createTopBar(this, fragmentTitle, allowFullWidth, null, false, 8 | 16);
    }

    public static NavigationBarConfig createTopBar(TopBarPage page, String fragmentTitle, boolean allowFullWidth, BaseNavBarStyle overrideStyle, boolean hideBackButton, int defaultsMask) {
        BaseNavBarStyle style = null;
        // Each mask bit replaces its argument with the default: bit 1 makes the title null, bit 2
        // clears full width, bit 8 drops the override style and bit 16 shows the back button.
        String title = (defaultsMask & 1) != 0 ? null : fragmentTitle;
        boolean fullWidth = (defaultsMask & 2) != 0 ? false : allowFullWidth;
        if ((defaultsMask & 8) == 0) {
            style = overrideStyle;
        }
        boolean hideBack = (defaultsMask & 0x10) != 0 ? false : hideBackButton;
        ContextNode context = page.context;
        // Check for welcome type in top bar items
        List leftItems = (List) page.resolveValue(ThemeColorKey.TOP_BAR_LEFT_ITEMS).getValue(List.class, true);
        if (leftItems == null) leftItems = EmptyLists.empty;
        List rightItems = (List) page.resolveValue(ThemeColorKey.TOP_BAR_RIGHT_ITEMS).getValue(List.class, true);
        if (rightItems == null) rightItems = EmptyLists.empty;
        List allItems = CollectionsKt.concat(leftItems, rightItems);
        boolean hasWelcome = false;
        // The scan stops at the first item typed "welcome" whose params.condition holds in the
        // download state. Such an item hides the title and rules out the full-width style below.
        for (Object item : allItems) {
            Map itemMap = (Map) item;
            String type = (String) ConditionKeys.lookup("type", itemMap, true).getValue(String.class, false);
            if (Intrinsics.areEqual(type, "welcome") && context.getDownloadState().evaluate(ConditionKeys.lookup("params.condition", itemMap, true))) {
                hasWelcome = true;
                break;
            }
        }

        String rawTitle = page.getString(ThemeColorKey.TOP_BAR_TITLE);

        // Both this call and the one inside isTitleHidden re-resolve the image item, so payload
        // may be rebuilt twice with equal settings.
        LocalImageResource topBarImage = page.getTopBarImage();
        boolean hideTitle = page.isTitleHidden() || hasWelcome;

        List leftSpecs = page.getLeftItems();
        if (leftSpecs == null) leftSpecs = EmptyLists.empty;
        List rightSpecs = page.getRightItems();
        if (rightSpecs == null) rightSpecs = EmptyLists.empty;
        List allNavSpecs = CollectionsKt.concat(leftSpecs, rightSpecs);
        List rightItemConfigs = new ArrayList();
        // Left specs come before right specs, and specs whose create returns null are dropped, so
        // the list can be shorter than the item count.
        for (Object spec : allNavSpecs) {
            FormItem formItem = ((NavigationItemSpec) spec).create(context);
            if (formItem != null) {
                rightItemConfigs.add(formItem);
            }
        }

        if (style == null) {
            // An explicit override always wins. Otherwise full width needs all three conditions:
            // full width requested, no visible welcome item and a title that is not hidden.
            if (fullWidth && !hasWelcome && !page.isTitleHidden()) {
                style = new FullWidthNavBarStyle(context);
            } else {
                style = new BaseNavBarStyle(context);
            }
        }

        return new NavigationBarConfig(title, rawTitle, topBarImage, hideTitle, rightItemConfigs, style, (ExpandedImage) page.payload, context.getParentPlayer(), hideBack, 64);
    }

    @Override
    public ColorLevel getStyleType() {
        switch (kind) {
            case 0:
                // For kinds 0 to 3 the answer is whatever payload holds at that moment.
                return (ColorLevel) payload;
            case 1:
                return (ColorLevel) payload;
            case 2:
                return (ColorLevel) payload;
            case 3:
                return (ColorLevel) payload;
            default:
                return super.getStyleType();
        }
    }

    @Override
    public Map getDefaultColors() {
        switch (kind) {
            case 3:
                // Only kind 3 remaps colours: text takes the light text colour and the background
                // takes the theme colour.
                return JsonObjects.mapOf(
                        new Pair(ThemeColorKey.TEXT_COLOR, ThemeColorKey.LIGHT_TEXT_COLOR),
                        new Pair(ThemeColorKey.BACKGROUND_COLOR, ThemeColorKey.THEME_COLOR)
                );
            default:
                return super.getDefaultColors();
        }
    }

    public boolean isTitleHidden() {
        // An image always hides the title. Otherwise HIDE_TITLE decides when it is set. Failing
        // that, the title is hidden only when SHOW_TITLE is explicitly false, so a missing
        // SHOW_TITLE shows it.
        if (getTopBarImage() != null) return true;
        Boolean hideTitle = getBoolean(ThemeColorKey.HIDE_TITLE);
        if (hideTitle != null) return hideTitle;
        Boolean showTitle = getBoolean(ThemeColorKey.SHOW_TITLE);
        return Intrinsics.areEqual(showTitle, false);
    }

    /**
     * Resolves the top bar image, falling back to the first matching image item of the
     * left items, then of the right items; such an item also sets the image style.
     */
    public LocalImageResource getTopBarImage() {
        LocalImageResource imageResource = null;
        String imageName = getString(ThemeColorKey.TOP_BAR_IMAGE);
        if (imageName != null && !StringsKt.isBlank(imageName)) {
            // When the image cannot be loaded for the current locale, a resource holding just the
            // name is returned instead of null.
            LocalImageResource localImageResource = context.getChannelData().loadImage(imageName, context.getLocaleSettings().locale);
            imageResource = localImageResource != null ? localImageResource : new LocalImageResource(imageName, null);
        }
        // An explicit TOP_BAR_IMAGE returns here without touching payload.
        if (imageResource != null) {
            return imageResource;
        }
        List<Map<String, Object>> leftItems = (List<Map<String, Object>>) resolveValue(ThemeColorKey.TOP_BAR_LEFT_ITEMS).getValue(List.class, true);
        Map leftImageItem = null;
        if (leftItems != null) {
            for (Map leftItem : leftItems) {
                if (isImageItem(leftItem)) {
                    leftImageItem = leftItem;
                    break;
                }
            }
        }
        if (leftImageItem == null) {
            List<Map<String, Object>> rightItems = (List<Map<String, Object>>) resolveValue(ThemeColorKey.TOP_BAR_RIGHT_ITEMS).getValue(List.class, true);
            if (rightItems != null) {
                for (Map rightItem : rightItems) {
                    if (isImageItem(rightItem)) {
                        leftImageItem = rightItem;
                        break;
                    }
                }
            }
        }
        // Only the first visible image item is used. If its params.image is missing or blank, null
        // is returned and later image items are not tried.
        if (leftImageItem != null) {
            String imageNameFromItem = (String) ConditionKeys.lookup("params.image", leftImageItem, true).getValue(String.class, false);
            if (imageNameFromItem != null && !StringsKt.isBlank(imageNameFromItem)) {
                Map styleOverrides = (Map) ConditionKeys.lookup("params.style", leftImageItem, true).getValue(Map.class, false);
                // The item's params.style becomes the new payload before the image loads, so the
                // style is set even if loading falls back to a bare name.
                payload = new ExpandedImage(context, styleOverrides, null, 1);
                LocalImageResource localImageResource2 = context.getChannelData().loadImage(imageNameFromItem, context.getLocaleSettings().locale);
                return localImageResource2 != null ? localImageResource2 : new LocalImageResource(imageNameFromItem, null);
            }
        }
        return null;
    }

    public List getLeftItems() {
        List<Map<String, Object>> leftItems = (List<Map<String, Object>>) resolveValue(ThemeColorKey.TOP_BAR_LEFT_ITEMS).getValue(List.class, true);
        // Null means the key did not resolve, not an empty list; createTopBar turns it into an
        // empty list.
        if (leftItems == null) return null;
        List result = new ArrayList();
        for (Object next : leftItems) {
            // Entries that NavigationItemFactory cannot parse are skipped, not kept as nulls.
            NavigationItemSpec parsed = NavigationItemFactory.parse((Map) next);
            if (parsed != null) {
                result.add(parsed);
            }
        }
        return result;
    }

    public List getRightItems() {
        List<Map<String, Object>> rightItems = (List<Map<String, Object>>) resolveValue(ThemeColorKey.TOP_BAR_RIGHT_ITEMS).getValue(List.class, true);
        // As with the left items, an unresolved key gives null and unparsable entries are skipped.
        if (rightItems == null) return null;
        List result = new ArrayList();
        for (Object next : rightItems) {
            NavigationItemSpec parsed = NavigationItemFactory.parse((Map) next);
            if (parsed != null) {
                result.add(parsed);
            }
        }
        return result;
    }

    public boolean isImageItem(Map item) {
        String type = (String) ConditionKeys.lookup("type", item, true).getValue(String.class, false);
        // A missing type compares unequal to "image" without throwing, and the condition is only
        // evaluated for image-typed items.
        return Intrinsics.areEqual(type, "image") && context.getDownloadState().evaluate(ConditionKeys.lookup("params.condition", item, true));
    }
}
