package app.config;

import app.conditions.ConditionKeys;
import app.conditions.InfoProperty;

/**
 * Static holder under the name the login bindings use: find = ConditionKeys.lookup, the value at a
 * (dotted) path of a config map.
 */
public final class ConfigLookup {
    private ConfigLookup() {
    }

    public static InfoProperty find(String path, Object data, boolean dotted) {
        return ConditionKeys.lookup(path, data, dotted);
    }
}
