package app.json;

import app.conditions.ConditionKeys;
import app.conditions.InfoProperty;

/** The config-path lookup under the name PluginFactory uses: the value at a dotted path of a JSON map. */
public final class Key {
    private Key() {}

    public static Data getData(String path, Object data, boolean dotted) {
        return new Data(ConditionKeys.lookup(path, data, dotted));
    }

    /** The looked-up value with the reads PluginFactory makes on it, each handing on to InfoProperty. */
    public static final class Data {
        public final InfoProperty property;

        public Data(InfoProperty property) {
            this.property = property;
        }

        public Object getValue(Class type, boolean convert) {
            return property.getValue(type, convert);
        }

        public Float getFloat() {
            return property.getFloat();
        }

        /** The number as an Integer (PluginFactory reads column spans with it, into Integer locals). */
        public Integer getDouble() {
            return property.asInteger();
        }
    }
}
