package app.json;

import app.conditions.ConditionKeys;
import app.conditions.InfoProperty;

/** The config-path lookup under the name PluginFactory uses: the value at a dotted path of a JSON map. */
public final class Key {
    private Key() {}

    public static InfoProperty getData(String path, Object data, boolean dotted) {
        return ConditionKeys.lookup(path, data, dotted);
    }
}
