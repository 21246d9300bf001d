/*
 * Evaluates one of several style values for a CardStyleResolver when it is invoked as a Kotlin
 * Function0, with the id fixed at construction choosing the value. Ids 0 to 5 build their value
 * here from the resolver's maps, channel configuration and string lookups. Id 6 returns
 * getColorValues, and every other id, negative ones included, returns getFontValues.
 */
package app.style;

import com.renmetix.androidcore.engine.database.entity.Source;

import app.channels.ArticleCell;
import app.channels.ContextNode;
import app.conditions.ConditionKeys;
import app.config2.ConfigResolver;
import app.content.ContentTypeResolver;
import app.util.FlowUtils;
import app.style.CellPadding;
import startup.LayoutTypeResolver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

// Computes one lazily resolved style value of a CardStyleResolver, selected by id.
public final class ThemeResolver implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch taken on each invoke. It never changes, so an instance always computes
     * the same kind of value.
     */
    public final int id;
    public final CardStyleResolver cardStyleResolver;

    public ThemeResolver(CardStyleResolver cardStyleResolver, int id) {
        this.id = id;
        this.cardStyleResolver = cardStyleResolver;
    }

    @Override
    public final Object invoke() {
        CardStyleResolver cardStyleResolver = this.cardStyleResolver;
        switch (this.id) {
            case 0: {
                // An empty list leaves nothing to merge, so null is returned in place of a merge
                // result.
                java.util.List sources = eb.m_2.t0(new Map[]{cardStyleResolver.getStyleSource().properties, (Map) cardStyleResolver.extraValues.getValue()});
                if (sources.isEmpty()) {
                    sources = null;
                }
                return sources != null ? ConditionKeys.merge(sources) : null;
            }
            case 1: {
                // The layers go to ConditionKeys.merge in a fixed order: aliases, fallback-type
                // configs, style-type configs, then explicit overrides.
                ArrayList layers = new ArrayList<>();
                Map aliasMap = new LinkedHashMap<>();
                Map aliases = (Map) cardStyleResolver.propertyAliases.getValue();
                ContextNode context = cardStyleResolver.context;
                if (aliases != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) aliases.entrySet()) {
                        // Aliases are stored by the string keys of both sides, so an alias from
                        // key A to key B becomes the entry A.key to B.key.
                        aliasMap.put(((ThemeColorKey) entry.getKey()).key, ((ThemeColorKey) entry.getValue()).key);
                    }
                }
                layers.add(aliasMap);
                ColorLevel fallbackType = cardStyleResolver.getFallbackType();
                // A null or NONE fallback type skips that layer, while the style type is checked
                // against NONE only.
                if (fallbackType != null && fallbackType != ColorLevel.NONE) {
                    Map fallbackConfigs = context.getChannelData().collectConfigs(context, fallbackType.key);
                    if (fallbackConfigs != null) {
                        layers.add(fallbackConfigs);
                    }
                }
                if (cardStyleResolver.getStyleType() != ColorLevel.NONE) {
                    Map styleConfigs = context.getChannelData().collectConfigs(context, cardStyleResolver.getStyleType().key);
                    if (styleConfigs != null) {
                        layers.add(styleConfigs);
                    }
                }
                Map overrides = cardStyleResolver.overrides;
                if (overrides != null) {
                    layers.add(overrides);
                }
                return ConditionKeys.merge(layers);
            }
            case 2: {
                ContextNode context = cardStyleResolver.context;
                // The theme is chosen in this order: explicit defaults, the 'theme' string in
                // extraValues, the parent type's '<key>.theme' config, the channel 'theme' config,
                // the article source's raw type, and finally 'main'.
                Object theme = cardStyleResolver.defaults;
                if (theme == null) {
                    Map extraValues = (Map) cardStyleResolver.extraValues.getValue();
                    Object themeValue = extraValues != null ? extraValues.get("theme") : null;
                    String themeName = themeValue instanceof String ? (String) themeValue : null;
                    if (themeName != null) {
                        // A theme name found in extraValues is final: its resolveTheme result is
                        // returned even when it is null, and no later source is consulted.
                        theme = Theme.resolveTheme(themeName, context.getChannelData());
                    } else {
                        ColorLevel parentType = cardStyleResolver.getParentType();
                        if (parentType != null) {
                            String parentThemeName = (String) context.getChannelData().getConfig(context, parentType.key.concat(".theme"), Boolean.TRUE).valueAs(String.class, true);
                            Theme parentTheme = parentThemeName != null ? Theme.resolveTheme(parentThemeName, context.getChannelData()) : null;
                            if (parentTheme != null) {
                                return parentTheme;
                            }
                        }
                        ConfigResolver channelData = context.getChannelData();
                        Object resolvedTheme = null;
                        String configuredName = (String) channelData.getConfig(context, "theme", Boolean.FALSE).valueAs(String.class, true);
                        if (configuredName != null) {
                            resolvedTheme = Theme.resolveTheme(configuredName, channelData);
                        } else {
                            ArticleCell article = context instanceof ArticleCell ? (ArticleCell) context : null;
                            if (article != null) {
                                Source source = article.articleDetail.getSource();
                                if (source != null) {
                                    String rawType = source.getRawType();
                                    if (rawType != null) {
                                        resolvedTheme = Theme.resolveTheme(rawType, channelData);
                                    }
                                }
                            }
                        }
                        // If the channel config name or the article type resolves to nothing, the
                        // 'main' theme is used.
                        if (resolvedTheme == null) {
                            ConfigResolver remoteConfig = context.getChannelData();
                            tb.k.g(remoteConfig, "remoteConfig");
                            theme = Theme.resolveTheme("main", remoteConfig);
                        } else {
                            theme = resolvedTheme;
                        }
                    }
                }
                return theme;
            }
            case 3: {
                String spacingName = cardStyleResolver.getStringValue(ThemeColorKey.SPACING);
                CellPadding pollRenderer;
                // An absent or unrecognized spacing code falls back to the style source's lazily
                // held spacing.
                if (spacingName == null || (pollRenderer = CellPadding.findByCode(spacingName)) == null) {
                    pollRenderer = (CellPadding) cardStyleResolver.getStyleSource().spacing.getValue();
                }
                return pollRenderer;
            }
            case 4: {
                // The radius tries a named radius parsed from the string value, then a numeric
                // value truncated by intValue, then the style source's default. For example, a
                // numeric 8.7 yields 8.
                String radiusName = cardStyleResolver.getStringValue(ThemeColorKey.CORNER_RADIUS);
                if (radiusName != null) {
                    CornerRadius cornerRadius = ContentTypeResolver.parseCornerRadius(radiusName);
                    Integer radius = cornerRadius != null ? Integer.valueOf(cornerRadius.value) : null;
                    if (radius != null) {
                        return radius;
                    }
                    Number number = cardStyleResolver.resolveValue(ThemeColorKey.CORNER_RADIUS).asNumber();
                    if (number != null) {
                        return Integer.valueOf(number.intValue());
                    }
                    return Integer.valueOf(((CornerRadius) cardStyleResolver.getStyleSource().cornerRadius.getValue()).value);
                }
                // With no string value, the named lookup is skipped, and the numeric and default
                // steps stay the same.
                Number number = cardStyleResolver.resolveValue(ThemeColorKey.CORNER_RADIUS).asNumber();
                if (number != null) {
                    return Integer.valueOf(number.intValue());
                }
                return Integer.valueOf(((CornerRadius) cardStyleResolver.getStyleSource().cornerRadius.getValue()).value);
            }
            case 5: {
                String fontSizeName = cardStyleResolver.getStringValue(ThemeColorKey.FONT_SIZE);
                FontSize fontSize;
                // An absent or unparsable size name defaults to NORMAL.
                if (fontSizeName == null || (fontSize = LayoutTypeResolver.parseFontSize(fontSizeName)) == null) {
                    fontSize = FontSize.NORMAL;
                }
                return fontSize;
            }
            case 6:
                return cardStyleResolver.getColorValues();
            default:
                return cardStyleResolver.getFontValues();
        }
    }
}
