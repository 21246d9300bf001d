package values;

import app.conditions.ConditionKeys;
import app.conditions.InfoProperty;

/**
 * R8's holder of the config value lookup under the name BaseItem and ArticleModel import:
 * read(path, data, dotted) is ConditionKeys.lookup, the value at the dotted path of a config map.
 */
public final class ValueReader {
    private ValueReader() {
    }

    public static InfoProperty read(String path, Object data, boolean dotted) {
        return ConditionKeys.lookup(path, data, dotted);
    }
}
