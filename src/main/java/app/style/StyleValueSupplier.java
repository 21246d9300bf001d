/*
 * Supplies one of three theme settings, chosen by the index given at construction: 0 reads
 * "spacing" as a CellPadding, 1 reads "fontSize" as a FontSize, and any other index reads
 * "cornerRadius" as a CornerRadius. Each case looks the key up in the Theme's values map, takes it
 * as a string and parses it. A null map, an unset key or an unparsable string gives the default:
 * NORMAL, NORMAL or NONE respectively. Nothing is cached here, so every invoke() repeats the
 * lookup and parse.
 */
package app.style;

import app.playservices.ProviderFactory;
import kotlin.jvm.functions.Function0;
import app.conditions.ConditionKeys;
import app.content.ContentTypeResolver;
import startup.LayoutTypeResolver;

import java.util.Map;

public final class StyleValueSupplier implements Function0 {
    public final int index;
    public final Theme source;

    public StyleValueSupplier(Theme theme, int index) {
        this.index = index;
        this.source = theme;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Theme theme = this.source;
        switch (index) {
            case 0: {
                Map map = theme.values;
                if (map != null) {
                    String str = (String) ConditionKeys.lookup("spacing", map, true).getAs(String.class, true);
                    if (str != null) {
                        CellPadding cellPadding = ProviderFactory.findLevelByCode(str);
                        if (cellPadding != null) {
                            return cellPadding;
                        }
                    }
                }
                return CellPadding.NORMAL;
            }
            case 1: {
                Map map = theme.values;
                if (map != null) {
                    String str = (String) ConditionKeys.lookup("fontSize", map, true).getAs(String.class, true);
                    if (str != null) {
                        FontSize fontSize = LayoutTypeResolver.parseFontSize(str);
                        if (fontSize != null) {
                            return fontSize;
                        }
                    }
                }
                return FontSize.NORMAL;
            }
            // Covers every index other than 0 and 1, including negative ones, so any such index
            // yields a corner radius.
            default: {
                Map map = theme.values;
                if (map != null) {
                    String str = (String) ConditionKeys.lookup("cornerRadius", map, true).getAs(String.class, true);
                    if (str != null) {
                        CornerRadius cornerRadius = ContentTypeResolver.parseCornerRadius(str);
                        if (cornerRadius != null) {
                            return cornerRadius;
                        }
                    }
                }
                return CornerRadius.NONE;
            }
        }
    }
}
