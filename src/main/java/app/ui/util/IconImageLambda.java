package app.ui.util;

import java.util.Map;

/**
 * What SettingsBuilder.build() hands back: the read-only map of sections, each a read-only map of key to value.
 * Written from its one caller (SettingsBuilder), which only constructs it; the map is kept as given.
 */
public final class IconImageLambda {
    public final Map<String, Map<String, String>> sections;

    public IconImageLambda(Map<String, Map<String, String>> sections) {
        this.sections = sections;
    }
}
