/*
 * Wraps a params map and reads preference-option settings from it through ConditionKeys.lookup,
 * with one getter per key: maxSelected, minSelected, preference, storeInArray, singleSelect and
 * sortOnLabel. Each getter looks its key up again on every call, so changes to the shared map show
 * on the next read.
 */
package app.dispatch;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.conditions.ConditionKeys;
import app.json.JsonCodec;
import app.events.StringUtils;
import app.config.UrlPolicy;

public final class PreferenceOptionsArgs {
    public final Map params;

    public PreferenceOptionsArgs(Map map) {
        this.params = map;
    }

    public final Integer getMaxSelected() {
        return ConditionKeys.lookup("maxSelected", this.params, true).asInt();
    }

    public final Integer getMinSelected() {
        return ConditionKeys.lookup("minSelected", this.params, true).asInt();
    }

    public final String getPreference() {
        String preference = StringUtils.nullIfBlank((String) ConditionKeys.lookup("preference", this.params, true).asType(String.class, true));
        // When nullIfBlank yields null, the key "groups" is used, so this getter never returns
        // null.
        return preference == null ? "groups" : preference;
    }

    public final String getStorageKey() {
        Map map = this.params;
        // Only an explicit TRUE counts, and null or FALSE goes straight to getPreference. When
        // TRUE, the whole params map is serialized to JSON and passed to UrlPolicy.resolve, and a
        // null from that call also falls back to getPreference.
        if (tb.k.b((Boolean) ConditionKeys.lookup("storeInArray", map, true).asType(Boolean.class, true), Boolean.TRUE)) {
            String storageKey = UrlPolicy.resolve(JsonCodec.shared().adapter(ConditionKeys.mapSerializer).toJson(map));
            if (storageKey == null) {
                return getPreference();
            }
            return storageKey;
        }
        return getPreference();
    }

    public final boolean isSingleSelect() {
        Boolean bool = (Boolean) ConditionKeys.lookup("singleSelect", this.params, true).asType(Boolean.class, true);
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    public final <T> List<T> sortOptions(List<T> arrayList) {
        Boolean bool = (Boolean) ConditionKeys.lookup("sortOnLabel", this.params, true).asType(Boolean.class, true);
        // A missing or non-boolean sortOnLabel counts as false, and then the same list instance is
        // returned unchanged.
        if (bool != null ? bool.booleanValue() : false) {
            return eb.o_2.P0(arrayList, new Bb.f_2(14));
        }
        return arrayList;
    }
}
