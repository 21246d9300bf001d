package app.items;

import java.util.Map;

import app.navigation.NavigationItemSpec;
import app.support.text.PlatformHelper;

/** The top-bar item parser under the name TopBarPage calls it: PlatformHelper's parseIconFromJson. */
public final class NavigationItemFactory {
    private NavigationItemFactory() {}

    /** A bar item spec from its JSON map (type, icon or params.icon, params); null without a type. */
    public static NavigationItemSpec parse(Map map) {
        return PlatformHelper.Companion.parseIconFromJson(map);
    }
}
