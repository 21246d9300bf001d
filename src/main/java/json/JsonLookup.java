package json;

import app.conditions.ConditionKeys;
import app.conditions.InfoProperty;

/**
 * The value at a (dotted) key path of a JSON map, under the name PluginTabCallback calls (ConditionKeys.lookup).
 */
public final class JsonLookup {
    private JsonLookup() {
    }

    public static InfoProperty get(String path, Object data, boolean dotted) {
        return ConditionKeys.lookup(path, data, dotted);
    }
}
